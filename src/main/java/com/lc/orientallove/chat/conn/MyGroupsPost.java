/*
 * Fetches the group list, tagged group/list, and turns the reply into a BaseModel whose result is
 * a List of GroupInfoEntity. parser runs the base parser first, so if that throws, Gson never
 * runs; the TypeToken keeps the element type that erasure would drop.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.room.GroupInfoEntity;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("group/list")
public class MyGroupsPost extends BaseAsyPost<BaseModel<List<GroupInfoEntity>>> {
	public MyGroupsPost(AsyCallBack<BaseModel<List<GroupInfoEntity>>> back) {
		super(back);
	}

	@Override
	protected BaseModel<List<GroupInfoEntity>> parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseModel<List<GroupInfoEntity>>>() {
		}.getType());
	}
}
