/*
 * Request tagged with inlet moments/list, with page, keywords and is_my fields, parsing the reply
 * into BaseModel<MomentModel>.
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

@HttpInlet("moments/list")
public class MomentListPost extends BaseAsyPost<BaseModel<MomentModel>> {

    /**
     * A fresh instance carries page 1 and is_my 0 until the caller changes them; keywords stays
     * null unless set.
     */
    public int page = 1;
    public String keywords;
    public int is_my = 0;

    public MomentListPost(AsyCallBack<BaseModel<MomentModel>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel<MomentModel> parser(JSONObject o) throws Exception {
        super.parser(o);
        Gson gson = new Gson();
        return gson.fromJson(o.toString(), new TypeToken<BaseModel<MomentModel>>() {
        }.getType());
    }
}
