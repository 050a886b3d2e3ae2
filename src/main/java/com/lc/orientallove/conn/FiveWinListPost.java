/*
 * Loads the strategy home page through BaseAsyPost with no fields of its own, and Gson maps the
 * whole reply onto FiveWinResult.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.FiveWinResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 攻略首页
 */
@HttpInlet(Conn.FIVE_WIN_POST)
public class FiveWinListPost extends BaseAsyPost<FiveWinResult> {
    public FiveWinListPost(AsyCallBack<FiveWinResult> callBack) {
        super(callBack);
    }

    @Override
    protected FiveWinResult parser(JSONObject object) throws Exception {
        // The base parser's result is discarded in favour of the Gson mapping.
        super.parser(object);
        return new Gson().fromJson(object.toString(), FiveWinResult.class);
    }
}
