/*
 * Posts to the endpoint for the registration page text and maps the whole JSON reply onto a
 * RegistIntroduceResult with Gson.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.RegistIntroduceResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 注册页面文案
 */
@HttpInlet(Conn.REGIST_WEB_CONTENT)
public class RegistIntroducePost extends BaseAsyPost<RegistIntroduceResult> {
    public RegistIntroducePost(AsyCallBack<RegistIntroduceResult> callBack) {
        super(callBack);
    }

    @Override
    protected RegistIntroduceResult parser(JSONObject object) throws Exception {
        // The base parser runs first and its return value is ignored; the caller gets the Gson
        // copy of the entire object, not just a data field.
        super.parser(object);
        return new Gson().fromJson(object.toString(), RegistIntroduceResult.class);
    }
}
