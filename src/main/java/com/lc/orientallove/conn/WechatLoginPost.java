/*
 * Handles WeChat login by building one Info across two callbacks. parserHeaders creates the Info
 * and stores the token header, then parser adds code, message and member details from the body to
 * that same object and returns it. This sequence requires parserHeaders to run before parser,
 * because info is null until then.
 */
package com.lc.orientallove.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import okhttp3.Headers;

/**
 * 微信登录。token 在应答头里，和 parser 返回的是同一个 Info。
 */
@HttpInlet(Conn.WECHATE_LOGIN)
public class WechatLoginPost extends BaseAsyPostForm<WechatLoginPost.Info> {
    public String open_id;
    public String unionId;
    public String nickname;
    public String avatarUrl;
    public String superior;

    /**
     * Holds the Info between parserHeaders and parser, and each response replaces it.
     */
    private Info info;

    public WechatLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    public void parserHeaders(Headers headers) {
        // A new Info for each response keeps token and member data from an earlier call from
        // carrying over.
        info = new Info();
        info.token = headers.get("token");
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject data = object.optJSONObject("data");
        // Member fields are filled only when code is 0 and data exists; in any other case they
        // stay null and only token, code and message are set.
        if (info.code == 0 && data != null) {
            info.member_id = data.optString("member_id");
            info.phone = data.optString("phone");
            info.avatar = data.optString("avatar");
            info.nickname = data.optString("nickname");
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String token;
        public String member_id;
        public String phone;
        public String avatar;
        public String nickname;
    }
}
