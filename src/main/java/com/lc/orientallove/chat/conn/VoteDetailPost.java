/*
 * Requests one vote's details by vote_id, tagged group/vote_details, and parses the reply into a
 * BaseModel holding a VoteDetailModel with its option list.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.VoteDetailModel;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/vote_details")
public class VoteDetailPost extends BaseAsyPost<BaseModel<VoteDetailModel>> {
	public String vote_id;

	public VoteDetailPost(AsyCallBack<BaseModel<VoteDetailModel>> back) {
		super(back);
	}

	@Override
	protected BaseModel<VoteDetailModel> parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		// The base parser runs first, and an exception from it or from Gson leaves parser without
		// a result.
		return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseModel<VoteDetailModel>>() {
		}.getType());
	}
}
