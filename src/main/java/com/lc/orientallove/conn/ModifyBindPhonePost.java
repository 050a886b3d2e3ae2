/*
 * Changes the bound phone number with a form request carrying the new phone and code, and Gson
 * maps the full reply onto Info.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改绑定手机号
 */
@HttpInlet(Conn.MODIFY_BIND_PHONE)
public class ModifyBindPhonePost extends BaseAsyPostForm<Info> {
    public String phone;
    public String code;

    public ModifyBindPhonePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        // The base parser runs first; only the Gson result is returned.
        super.parser(object);
        return new Gson().fromJson(object.toString(), Info.class);
    }
}
