/*
 * Loads one adoption order by order_attach_id through BaseAsyPost, and Gson maps the whole JSON
 * reply, envelope included, onto FosterOrderDetailsResult.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.FosterOrderDetailsResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 认养订单详情
 */
@HttpInlet(Conn.FOSTER_ORDER_DETAILS_POST)
public class FosterOrderDetailsPost extends BaseAsyPost<FosterOrderDetailsResult> {
    public String order_attach_id;

    public FosterOrderDetailsPost(AsyCallBack<FosterOrderDetailsResult> callBack) {
        super(callBack);
    }

    @Override
    protected FosterOrderDetailsResult parser(JSONObject object) throws Exception {
        // The base parser runs first; only the Gson mapping is returned.
        super.parser(object);
        return new Gson().fromJson(object.toString(), FosterOrderDetailsResult.class);
    }
}
