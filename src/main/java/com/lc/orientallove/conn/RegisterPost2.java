/*
 * Sends the registration request with personal and identity details and reads the reply in two
 * steps. parserHeaders takes the token from the response headers into the token field, and parser
 * converts the JSON body into a RegisterEntity with Gson. The public fields hold the values the
 * caller sets before sending.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.RegisterEntity;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import okhttp3.Headers;

/**
 * 注册（个人信息）
 */
@HttpInlet(Conn.INLET_MEMBER_REGISTER)
public class RegisterPost2 extends BaseAsyPostForm<RegisterEntity> {
    public String phone;
    public String password;
    public String re_password;
    public String real_name;
    public String sex;
    public String id_card;
    public String type;
    public String dev_type;
    public String information_count;
    public String age;
    public String health;
    public String politics;
    public String family;
    public String id_card_front;
    public String id_card_reverse;
    /** 应答头里的 token（同登录），注册成功后保存 */
    public String token;

    public RegisterPost2(AsyCallBack<RegisterEntity> callBack) {
        super(callBack);
    }

    @Override
    public void parserHeaders(Headers headers) {
        // OkHttp's Headers.get returns null when the reply has no token header, so token is then
        // null and callers must check it before saving.
        token = headers.get("token");
    }

    @Override
    protected RegisterEntity parser(JSONObject object) throws Exception {
        super.parser(object);
        return new Gson().fromJson(object.toString(), RegisterEntity.class);
    }
}
