/*
 * Submits the member's personal details as form fields and maps the whole reply onto BaseModel
 * with Gson. Every field is a String, including age, information_count and both ID card values.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.chat.model.BaseModel;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改我的个人信息
 */
@HttpInlet(Conn.MY_EDIT_INFO)
public class EditInfoPost extends BaseAsyPostForm<BaseModel> {
    public String real_name;
    public String sex;
    public String phone;
    public String type;
    public String dev_type;
    public String age;
    public String health;
    public String politics;
    public String family;
    public String information_count;
    public String id_card_front;
    public String id_card_reverse;

    public EditInfoPost(AsyCallBack<BaseModel> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel parser(JSONObject object) throws Exception {
        // The base parser runs before the Gson mapping, and its result is discarded.
        super.parser(object);
        return new Gson().fromJson(object.toString(), BaseModel.class);
    }
}
