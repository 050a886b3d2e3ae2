/*
 * Request tagged with inlet moments/create with content, multiple_file and type strings; the reply
 * becomes a raw BaseModel.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("moments/create")
public class CreateMomentPost extends BaseAsyPost<BaseModel> {

    public String content;
    public String multiple_file;
    public String type;

    public CreateMomentPost(AsyCallBack<BaseModel> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel parser(JSONObject o) throws Exception {
        // Base parsing runs before Gson re-reads the same JSON as text, and its result is
        // discarded.
        super.parser(o);
        Gson gson = new Gson();
        return gson.fromJson(o.toString(), BaseModel.class);
    }
}
