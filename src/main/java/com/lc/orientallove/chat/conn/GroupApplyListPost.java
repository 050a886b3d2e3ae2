/*
 * Request tagged with inlet group/apply_list, with no parameters of its own, whose reply is parsed
 * into a BaseModel holding a list of ApplyRecordModel.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.orientallove.chat.model.ApplyRecordModel;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("group/apply_list")
public class GroupApplyListPost extends BaseAsyPost<BaseModel<List<ApplyRecordModel>>> {
    public GroupApplyListPost(AsyCallBack<BaseModel<List<ApplyRecordModel>>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel<List<ApplyRecordModel>> parser(JSONObject o) throws Exception {
        super.parser(o);
        Gson gson = new Gson();
        // The nested TypeToken keeps both List and its element type, so Gson builds
        // ApplyRecordModel objects rather than generic maps.
        return gson.fromJson(o.toString(), new TypeToken<BaseModel<List<ApplyRecordModel>>>() {
        }.getType());
    }
}
