/*
 * Checks an SMS code for the given phone and type with a form request, and Gson maps the full JSON
 * reply onto Info.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 检查验证码有效性
 */
@HttpInlet(Conn.INLET_VER_CHECK)
public class CheckSmsPost extends BaseAsyPostForm<Info> {
    public String phone;
    public String code;
    public String type;

    public CheckSmsPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        // The base parser's return value is dropped; the caller receives the Gson mapping.
        super.parser(object);
        return new Gson().fromJson(object.toString(), Info.class);
    }
}
