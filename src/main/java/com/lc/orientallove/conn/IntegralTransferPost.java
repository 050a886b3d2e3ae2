/*
 * Transfers points to another member with a form request; the points amount is sent as a string.
 * Gson maps the whole reply onto BaseDataResult.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.BaseDataResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分转赠：对方手机号、积分数和留言
 */
@HttpInlet(Conn.INTEGRAL_TRANSFER_POST)
public class IntegralTransferPost extends BaseAsyPostForm<BaseDataResult> {
    public String phone;
    public String integral;
    public String message;

    public IntegralTransferPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(JSONObject object) throws Exception {
        // The base parser runs first, but only the Gson mapping is returned.
        super.parser(object);
        return new Gson().fromJson(object.toString(), BaseDataResult.class);
    }
}
