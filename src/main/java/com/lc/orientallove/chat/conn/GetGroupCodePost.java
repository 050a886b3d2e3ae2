/*
 * Request tagged with inlet group/get_chat_group_code and keyed by chat_group_id, reading the
 * reply as BaseModel<String>; GroupQrCodePost uses the same inlet and parsing.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/get_chat_group_code")
public class GetGroupCodePost extends BaseAsyPost<BaseModel<String>> {

    public String chat_group_id;

    public GetGroupCodePost(AsyCallBack<BaseModel<String>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel<String> parser(JSONObject o) throws Exception {
        super.parser(o);
        Gson gson = new Gson();
        // The TypeToken tells Gson the payload type argument is String.
        return gson.fromJson(o.toString(), new TypeToken<BaseModel<String>>() {
        }.getType());
    }
}
