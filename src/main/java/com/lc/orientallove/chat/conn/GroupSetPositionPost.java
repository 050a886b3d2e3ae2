/*
 * Request tagged with inlet group/set_position with chat_group_id, user_id and position; it stores
 * the reply's message in TOAST before parsing.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/set_position")
public class GroupSetPositionPost extends BaseAsyPost<BaseModel> {

    public String chat_group_id;
    public String user_id;
    public String position;

    public GroupSetPositionPost(AsyCallBack<BaseModel> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel parser(JSONObject o) throws Exception {
        super.parser(o);
        TOAST = o.optString("message");
        Gson gson = new Gson();
        // A TypeToken of raw BaseModel with no argument yields the same type as BaseModel.class.
        return gson.fromJson(o.toString(), new TypeToken<BaseModel>() {
        }.getType());
    }
}
