/*
 * Loads the member's personal info through BaseAsyPost with no fields of its own, and Gson maps
 * the whole reply onto MyInfoBean.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.MyInfoBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的个人信息
 */
@HttpInlet(Conn.MY_INFO)
public class MyInfoPost extends BaseAsyPost<MyInfoBean> {
    public MyInfoPost(AsyCallBack<MyInfoBean> callBack) {
        super(callBack);
    }

    @Override
    protected MyInfoBean parser(JSONObject object) throws Exception {
        // The base parser runs first, and its result is ignored.
        super.parser(object);
        return new Gson().fromJson(object.toString(), MyInfoBean.class);
    }
}
