/*
 * Builds the member profile by hand from the reply. code and message come from the top level,
 * while avatar, username, nickname and sex come from the data object.
 */
package com.lc.orientallove.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取会员信息（头像、用户名、昵称、性别）。
 */
@HttpInlet(Conn.INLET_MEMBER_INFO)
public class GetInfomationPost extends BaseAsyPostForm<GetInfomationPost.Info> {

    public GetInfomationPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject data = object.optJSONObject("data");
        // Without a data object the four profile strings stay empty rather than null. For example,
        // {"code":1} gives code 1, an empty message and four empty strings.
        if (data != null) {
            info.avatar = data.optString("avatar");
            info.username = data.optString("username");
            info.nickname = data.optString("nickname");
            info.sex = data.optString("sex");
        }
        return info;
    }

    /**
     * A non-static inner class, so each instance is tied to the request object whose parser
     * created it.
     */
    public class Info {
        public int code;
        public String message;
        public String avatar = "";
        public String username = "";
        public String nickname = "";
        public String sex = "";
    }
}
