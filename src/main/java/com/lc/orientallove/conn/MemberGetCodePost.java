/*
 * Requests an SMS code for a phone and type with a form request, and Gson maps the full JSON reply
 * onto Info.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发送验证码
 */
@HttpInlet(Conn.INLET_MEMBER_GET_CODE)
public class MemberGetCodePost extends BaseAsyPostForm<Info> {
    public String phone;
    public String type;

    public MemberGetCodePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        // The base parser runs first; its return value is not used.
        super.parser(object);
        return new Gson().fromJson(object.toString(), Info.class);
    }
}
