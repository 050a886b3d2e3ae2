/*
 * Asks to open a meeting for the group in chat_group_id, tagged group/open_meet, and reads the
 * reply as a BaseModel holding an OpenMeetingModel.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.OpenMeetingModel;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/open_meet")
public class OpenMeetingPost extends BaseAsyPost<BaseModel<OpenMeetingModel>> {
	public String chat_group_id;

	public OpenMeetingPost(AsyCallBack<BaseModel<OpenMeetingModel>> back) {
		super(back);
	}

	@Override
	protected BaseModel<OpenMeetingModel> parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		// Gson rebuilds the whole reply text by matching JSON keys to field names, so code,
		// message and result must keep their spellings.
		return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseModel<OpenMeetingModel>>() {
		}.getType());
	}
}
