/*
 * Same inlet group/get_chat_group_code, same chat_group_id field and same BaseModel<String>
 * parsing as GetGroupCodePost.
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
public class GroupQrCodePost extends BaseAsyPost<BaseModel<String>> {

    public String chat_group_id;

    public GroupQrCodePost(AsyCallBack<BaseModel<String>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel<String> parser(JSONObject o) throws Exception {
        super.parser(o);
        Gson gson = new Gson();
        // Gson reads the whole reply text again after the base parser.
        return gson.fromJson(o.toString(), new TypeToken<BaseModel<String>>() {
        }.getType());
    }
}
