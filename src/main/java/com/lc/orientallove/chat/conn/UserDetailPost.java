/*
 * Requests one user's details by user_id, tagged group/user_details, and parses the reply into a
 * BaseModel holding a User.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.User;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/user_details")
public class UserDetailPost extends BaseAsyPost<BaseModel<User>> {
	public String user_id;

	public UserDetailPost(AsyCallBack<BaseModel<User>> back) {
		super(back);
	}

	@Override
	protected BaseModel<User> parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		// Gson fills User fields only where JSON keys match their names; keys with no matching
		// field are skipped, and absent keys leave fields null.
		return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseModel<User>>() {
		}.getType());
	}
}
