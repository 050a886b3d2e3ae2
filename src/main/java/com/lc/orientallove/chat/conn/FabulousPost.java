/*
 * Counterpart of CancelFabulousPost for inlet moments/fabulous, with the same moments_id field and
 * the same BaseModel<MomentModel> reply type.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.MomentModel;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("moments/fabulous")
public class FabulousPost extends BaseAsyPost<BaseModel<MomentModel>> {
    public String moments_id;

    public FabulousPost(AsyCallBack<BaseModel<MomentModel>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel<MomentModel> parser(JSONObject o) throws Exception {
        super.parser(o);
        Gson gson = new Gson();
        // The TypeToken subclass keeps the generic type at runtime; a plain class literal would
        // lose MomentModel.
        return gson.fromJson(o.toString(), new TypeToken<BaseModel<MomentModel>>() {
        }.getType());
    }
}
