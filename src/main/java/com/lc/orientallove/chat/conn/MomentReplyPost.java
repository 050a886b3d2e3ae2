/*
 * Request tagged with inlet moments/reply with moments_id, moments_comment_id, comment_reply_id
 * and content; the reply becomes BaseModel<MomentModel.Data>, as in MomentCommentPost.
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

@HttpInlet("moments/reply")
public class MomentReplyPost extends BaseAsyPost<BaseModel<MomentModel.Data>> {

    public String moments_id;
    public String moments_comment_id;
    public String comment_reply_id;
    public String content;

    public MomentReplyPost(AsyCallBack<BaseModel<MomentModel.Data>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel<MomentModel.Data> parser(JSONObject o) throws Exception {
        super.parser(o);
        Gson gson = new Gson();
        // The base parser runs first and its result is dropped; Gson then rebuilds the typed reply
        // from the JSON text.
        return gson.fromJson(o.toString(), new TypeToken<BaseModel<MomentModel.Data>>() {
        }.getType());
    }
}
