/*
 * Sends the phone and password form and reads the login reply. The response headers reach
 * parserHeaders, which keeps the token header, and the body reaches parser, which maps the whole
 * JSON to AppUsernameLoginBean with Gson.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.AppUsernameLoginBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import okhttp3.Headers;

/**
 * 手机号加密码登录。token 在应答头里，存进本对象的 token 字段（登录页从这里取）。
 */
@HttpInlet(Conn.INLET_MEMBER_LOGIN)
public class AppUsernameLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {
    public String phone;
    public String password;
    public String token;

    public AppUsernameLoginPost(AsyCallBack<AppUsernameLoginBean> callBack) {
        super(callBack);
    }

    @Override
    public void parserHeaders(Headers headers) {
        // headers.get returns null when the reply has no token header.
        token = headers.get("token");
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject object) throws Exception {
        super.parser(object);
        // Gson fills fields by matching JSON names and ignores any keys that match no field.
        return new Gson().fromJson(object.toString(), AppUsernameLoginBean.class);
    }
}
