/*
 * Request tagged with inlet group/details and keyed by chat_group_id, parsing the reply into
 * BaseModel<GroupInfoEntity>, a type from the chat.room package.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.room.GroupInfoEntity;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/details")
public class GroupDetailPost extends BaseAsyPost<BaseModel<GroupInfoEntity>> {

    public String chat_group_id;

    public GroupDetailPost(AsyCallBack<BaseModel<GroupInfoEntity>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel<GroupInfoEntity> parser(JSONObject o) throws Exception {
        super.parser(o);
        Gson gson = new Gson();
        // The TypeToken carries GroupInfoEntity as the type argument so Gson builds that type for
        // the payload.
        return gson.fromJson(o.toString(), new TypeToken<BaseModel<GroupInfoEntity>>() {
        }.getType());
    }
}
