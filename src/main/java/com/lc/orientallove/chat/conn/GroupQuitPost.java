/*
 * Request tagged with inlet group/quit carrying chat_group_id and user_id; the reply is read as a
 * raw BaseModel.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/quit")
public class GroupQuitPost extends BaseAsyPost<BaseModel> {

    public String chat_group_id;
    public String user_id;

    public GroupQuitPost(AsyCallBack<BaseModel> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel parser(JSONObject o) throws Exception {
        super.parser(o);
        Gson gson = new Gson();
        // No type argument is given, so Gson maps the reply onto the raw BaseModel.
        return gson.fromJson(o.toString(), BaseModel.class);
    }
}
