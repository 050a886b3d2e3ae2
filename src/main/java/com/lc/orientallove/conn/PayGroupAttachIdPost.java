/*
 * Looks up order information by the payment trade number through BaseAsyPost, and Gson maps the
 * whole JSON reply onto GroupAttachId.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.GroupAttachId;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 按支付单号取订单信息
 */
@HttpInlet(Conn.PAY_GET_GROUP_ATTACHID)
public class PayGroupAttachIdPost extends BaseAsyPost<GroupAttachId> {
    public String out_trade_no;

    public PayGroupAttachIdPost(AsyCallBack<GroupAttachId> callBack) {
        super(callBack);
    }

    @Override
    protected GroupAttachId parser(JSONObject object) throws Exception {
        // The base parser runs first, and its return value is dropped in favour of the Gson
        // mapping.
        super.parser(object);
        return new Gson().fromJson(object.toString(), GroupAttachId.class);
    }
}
