/*
 * Casts a vote with vote_id and vote_option_id, tagged group/vote, and reads only the reply
 * envelope.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/vote")
public class VotePost extends BaseAsyPost<BaseModel> {
	public String vote_id, vote_option_id;

	public VotePost(AsyCallBack<BaseModel> back) {
		super(back);
	}

	@Override
	protected BaseModel parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		// The raw BaseModel.class gives Gson no type for result, so any result arrives as generic
		// maps, lists or primitive wrappers.
		return new Gson().fromJson(jsonObject.toString(), BaseModel.class);
	}
}
