/*
 * Deletes the order named by order_attach_id through BaseAsyPost, and Gson maps the whole JSON
 * reply onto Info.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除订单
 */
@HttpInlet(Conn.DELETE_ORDER)
public class DeleteOrderGet extends BaseAsyPost<Info> {
    public String order_attach_id;

    public DeleteOrderGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        // The base parser runs first; only the Gson result is returned.
        super.parser(object);
        return new Gson().fromJson(object.toString(), Info.class);
    }
}
