/*
 * Fetches the top level of the organization tree, tagged organization/father, with no request
 * fields, and parses the reply into a BaseModel holding a list of OrganizationModel.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.OrganizationModel;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("organization/father")
public class OrganizationFatherPost extends BaseAsyPost<BaseModel<List<OrganizationModel>>> {
	public OrganizationFatherPost(AsyCallBack<BaseModel<List<OrganizationModel>>> back) {
		super(back);
	}

	@Override
	protected BaseModel<List<OrganizationModel>> parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		// The base parser runs first and its return value is dropped; the TypeToken subclass
		// carries List<OrganizationModel>, so each element becomes an OrganizationModel rather
		// than a generic map.
		return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseModel<List<OrganizationModel>>>() {
		}.getType());
	}
}
