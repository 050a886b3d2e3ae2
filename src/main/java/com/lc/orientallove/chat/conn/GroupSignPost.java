/*
 * Request tagged with inlet group/sign with chat_group_id, sign_time and type strings; the reply
 * is read as a raw BaseModel.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/sign")
public class GroupSignPost extends BaseAsyPost<BaseModel> {

    public String chat_group_id;
    public String sign_time;
    public String type;

    public GroupSignPost(AsyCallBack<BaseModel> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel parser(JSONObject o) throws Exception {
        super.parser(o);
        Gson gson = new Gson();
        // The base parser runs first, then Gson maps the same JSON text onto BaseModel.
        return gson.fromJson(o.toString(), BaseModel.class);
    }
}
