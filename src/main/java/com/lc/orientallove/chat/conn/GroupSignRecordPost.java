/*
 * Request tagged with inlet group/sign_record and keyed by chat_group_id, parsing the reply into a
 * BaseModel holding a list of SignModel.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.SignModel;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("group/sign_record")
public class GroupSignRecordPost extends BaseAsyPost<BaseModel<List<SignModel>>> {
    public String chat_group_id;

    public GroupSignRecordPost(AsyCallBack<BaseModel<List<SignModel>>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel<List<SignModel>> parser(JSONObject o) throws Exception {
        super.parser(o);
        Gson gson = new Gson();
        // The nested TypeToken keeps the SignModel element type so Gson does not fall back to
        // generic maps.
        return gson.fromJson(o.toString(), new TypeToken<BaseModel<List<SignModel>>>() {
        }.getType());
    }
}
