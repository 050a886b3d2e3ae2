/*
 * Request tagged with inlet group/create with group_name, type and address, built on
 * BaseAsyPostForm and parsing the reply as BaseDataResult.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.lc.orientallove.conn.BaseAsyPostForm;
import com.lc.orientallove.httpresult.BaseDataResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/create")
public class GroupCreatePost extends BaseAsyPostForm<BaseDataResult> {

    public String group_name;
    public String type;
    public String address;

    public GroupCreatePost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(JSONObject o) throws Exception {
        super.parser(o);
        Gson gson = new Gson();
        // BaseDataResult is used without a type argument, so a class literal is enough here.
        return gson.fromJson(o.toString(), BaseDataResult.class);
    }
}
