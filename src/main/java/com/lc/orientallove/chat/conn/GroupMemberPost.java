/*
 * Request tagged with inlet group/user_list and keyed by chat_group_id; the reply becomes a
 * BaseModel holding a list of GroupMember.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.GroupMember;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("group/user_list")
public class GroupMemberPost extends BaseAsyPost<BaseModel<List<GroupMember>>> {

    public String chat_group_id;

    public GroupMemberPost(AsyCallBack<BaseModel<List<GroupMember>>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel<List<GroupMember>> parser(JSONObject o) throws Exception {
        super.parser(o);
        Gson gson = new Gson();
        // Both List and GroupMember are kept in the TypeToken so each element is built as a
        // GroupMember.
        return gson.fromJson(o.toString(), new TypeToken<BaseModel<List<GroupMember>>>() {
        }.getType());
    }
}
