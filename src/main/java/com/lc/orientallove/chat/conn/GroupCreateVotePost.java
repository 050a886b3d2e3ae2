/*
 * Request tagged with inlet group/create_vote, carrying title, remarks, chat_group_id, option,
 * is_public and limit, all as strings. The reply's message goes to TOAST and the body becomes
 * BaseModel<VoteModel>.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.VoteModel;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/create_vote")
public class GroupCreateVotePost extends BaseAsyPost<BaseModel<VoteModel>> {

    public String title;
    public String remarks;
    public String chat_group_id;

    public String option;
    public String is_public;
    public String limit;

    public GroupCreateVotePost(AsyCallBack<BaseModel<VoteModel>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel<VoteModel> parser(JSONObject o) throws Exception {
        super.parser(o);
        // TOAST is set before Gson runs, so it holds the message even if the Gson step throws.
        TOAST = o.optString("message");
        Gson gson = new Gson();
        return gson.fromJson(o.toString(), new TypeToken<BaseModel<VoteModel>>() {
        }.getType());
    }
}
