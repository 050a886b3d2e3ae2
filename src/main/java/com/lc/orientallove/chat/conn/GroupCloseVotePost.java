/*
 * Request tagged with inlet group/close_vote carrying a vote_id; it copies the reply's message
 * into TOAST and then parses a raw BaseModel.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/close_vote")
public class GroupCloseVotePost extends BaseAsyPost<BaseModel> {

    public String vote_id;

    public GroupCloseVotePost(AsyCallBack<BaseModel> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel parser(JSONObject o) throws Exception {
        super.parser(o);
        // optString gives an empty string when the message key is absent.
        TOAST = o.optString("message");
        Gson gson = new Gson();
        return gson.fromJson(o.toString(), new TypeToken<BaseModel>() {
        }.getType());
    }
}
