/*
 * Request tagged with inlet group/join with a chat_group_id, reading the reply as a raw BaseModel.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/join")
public class GroupJoinPost extends BaseAsyPost<BaseModel> {

    public String chat_group_id;

    public GroupJoinPost(AsyCallBack<BaseModel> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel parser(JSONObject o) throws Exception {
        // The base parser runs first; its return value is ignored.
        super.parser(o);
        Gson gson = new Gson();
        return gson.fromJson(o.toString(), BaseModel.class);
    }
}
