/*
 * Posts to the registration-gift endpoint named in the HttpInlet annotation and turns the whole
 * JSON reply into a RegistGiftResult with Gson.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.RegistGiftResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 注册有礼商品
 */
@HttpInlet(Conn.REGIST_GIFT_POST)
public class RegistGiftListPost extends BaseAsyPost<RegistGiftResult> {
    public RegistGiftListPost(AsyCallBack<RegistGiftResult> callBack) {
        super(callBack);
    }

    @Override
    protected RegistGiftResult parser(JSONObject object) throws Exception {
        // The base parser sees the object first and its return value is ignored, so the result
        // comes only from the Gson conversion of the full reply.
        super.parser(object);
        return new Gson().fromJson(object.toString(), RegistGiftResult.class);
    }
}
