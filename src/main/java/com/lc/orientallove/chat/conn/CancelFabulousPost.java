/*
 * Request tagged with inlet moments/cancel_fabulous that carries a moments_id and turns the JSON
 * reply into BaseModel<MomentModel>.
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

@HttpInlet("moments/cancel_fabulous")
public class CancelFabulousPost extends BaseAsyPost<BaseModel<MomentModel>> {

    public String moments_id;

    public CancelFabulousPost(AsyCallBack<BaseModel<MomentModel>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel<MomentModel> parser(JSONObject o) throws Exception {
        // The base parser runs first and its result is discarded; Gson then rebuilds the whole
        // reply from its text, using an anonymous TypeToken so the MomentModel type argument
        // survives erasure.
        super.parser(o);
        Gson gson = new Gson();
        return gson.fromJson(o.toString(), new TypeToken<BaseModel<MomentModel>>() {
        }.getType());
    }
}
