/*
 * Collects the unread counts for common, activity and express messages from the data object into
 * Info. The counts are kept as strings and the top-level code as an int.
 */
package com.lc.orientallove.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 消息中心各类未读数：普通、活动、物流。
 */
@HttpInlet(Conn.MESSAGE_TYPE)
public class MessageTypeNumberPost extends BaseAsyPost<MessageTypeNumberPost.Info> {

    public MessageTypeNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        JSONObject data = object.optJSONObject("data");
        // Each count defaults to "0", both when data is missing and when one key is absent. For
        // example, data {"common":"3"} gives "3", "0", "0".
        if (data != null) {
            info.common = data.optString("common", "0");
            info.activity = data.optString("activity", "0");
            info.express = data.optString("express", "0");
        }
        return info;
    }

    public class Info {
        public int code;
        public String common = "0";
        public String activity = "0";
        public String express = "0";
    }
}
