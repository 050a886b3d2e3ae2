/*
 * Holds login fields and parses the reply into one Info per instance that parserHeaders and parser
 * both fill. The token comes from the response headers, code and message from the body, and
 * avatar, member_id, nickname and phone from the body's data object when code is 0. message is
 * also copied to TOAST.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet("login/sms")
public class PhoneLoginPost extends BaseAsyPostForm<PhoneLoginPost.Info> {
    public String phone;
    public String code;
    /**
     * superior is read from preferences once, when the object is built, so a later change to the
     * stored id does not reach an existing instance.
     */
    public String superior = BaseApplication.basePreferences.getDistributionId();
    public String dev_type = "1";

    public PhoneLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    public void parserHeaders(Headers headers) {
        info.token = headers.get("token");
    }
    /**
     * A single Info per instance is written by both parserHeaders and parser, so the token lands
     * in the same object that parser returns; reusing an instance would carry fields over from the
     * previous reply.
     */
    Info info = new Info();
    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        info.code=object.optInt("code");
        TOAST= info.message=object.optString("message");
        // Unlike PaymentCodePost, the Info is returned even when code is non-zero, with only code
        // and message set, so callers must check code.
        if (info.code==0) {
            info.avatar = object.optJSONObject("data").optString("avatar");
            info.member_id = object.optJSONObject("data").optString("member_id");
            info.nickname = object.optJSONObject("data").optString("nickname");
            info.phone = object.optJSONObject("data").optString("phone");
        }
        return info;
    }



    public class Info{
        public int code;
        public String avatar;
        public String member_id;
        public String nickname;
        public String phone;
        public String token;
        public String message;
    }
}
