/*
 * Request tagged with inlet moments/comment with a moments_id and content; unlike MomentListPost
 * its reply type is BaseModel<MomentModel.Data>, the nested Data type.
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

@HttpInlet("moments/comment")
public class MomentCommentPost extends BaseAsyPost<BaseModel<MomentModel.Data>> {

    public String moments_id; //动态id
    public String content;//内容

    public MomentCommentPost(AsyCallBack<BaseModel<MomentModel.Data>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel<MomentModel.Data> parser(JSONObject o) throws Exception {
        super.parser(o);
        Gson gson = new Gson();
        // The TypeToken names the nested MomentModel.Data type so Gson builds that class for the
        // payload.
        return gson.fromJson(o.toString(), new TypeToken<BaseModel<MomentModel.Data>>() {
        }.getType());
    }
}
