/*
 * Loads strategy product details for a single goods_id through BaseAsyPost, and Gson maps the
 * whole JSON reply onto FiveWinDetailsResult.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.FiveWinDetailsResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 攻略产品详情
 */
@HttpInlet(Conn.FIVE_WIN_DETAILS_POST)
public class FiveWinDetailsPost extends BaseAsyPost<FiveWinDetailsResult> {
    public String goods_id;

    public FiveWinDetailsPost(AsyCallBack<FiveWinDetailsResult> callBack) {
        super(callBack);
    }

    @Override
    protected FiveWinDetailsResult parser(JSONObject object) throws Exception {
        // The base parser runs first; its return value is dropped and the Gson mapping is
        // returned.
        super.parser(object);
        return new Gson().fromJson(object.toString(), FiveWinDetailsResult.class);
    }
}
