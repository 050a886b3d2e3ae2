/*
 * Confirms receipt for the order named by order_attach_id through BaseAsyPost, and Gson maps the
 * whole JSON reply onto Info.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 确认订单收货
 */
@HttpInlet(Conn.CONFIRM_TAKE)
public class ConfirmTakeGet extends BaseAsyPost<Info> {
    public String order_attach_id;

    public ConfirmTakeGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        // The base parser runs first, but its return value is dropped.
        super.parser(object);
        return new Gson().fromJson(object.toString(), Info.class);
    }
}
