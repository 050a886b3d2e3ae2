/*
 * Loads one strategy order by order_attach_id through BaseAsyPost, and Gson maps the whole JSON
 * reply, envelope included, onto FiveWinOrderDetailsResult.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.FiveWinOrderDetailsResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 攻略订单详情
 */
@HttpInlet(Conn.FIVE_WIN_ORDER_DETAILS_POST)
public class FiveWinOrderDetailsPost extends BaseAsyPost<FiveWinOrderDetailsResult> {
    public String order_attach_id;

    public FiveWinOrderDetailsPost(AsyCallBack<FiveWinOrderDetailsResult> callBack) {
        super(callBack);
    }

    @Override
    protected FiveWinOrderDetailsResult parser(JSONObject object) throws Exception {
        // The base parser runs first; only the Gson mapping is returned.
        super.parser(object);
        return new Gson().fromJson(object.toString(), FiveWinOrderDetailsResult.class);
    }
}
