/*
 * Fetches the children of the organization named by organization_id, tagged organization/son, and
 * parses the reply the same way as OrganizationFatherPost into a BaseModel holding a list of
 * OrganizationModel.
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

@HttpInlet("organization/son")
public class OrganizationSonPost extends BaseAsyPost<BaseModel<List<OrganizationModel>>> {
	public String organization_id;

	public OrganizationSonPost(AsyCallBack<BaseModel<List<OrganizationModel>>> back) {
		super(back);
	}

	@Override
	protected BaseModel<List<OrganizationModel>> parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		// Without the TypeToken, erasure would leave Gson to fill result with generic maps; with
		// it, each element and each element's son list become OrganizationModel objects.
		return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseModel<List<OrganizationModel>>>() {
		}.getType());
	}
}
