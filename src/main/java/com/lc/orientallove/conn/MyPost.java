/*
 * Loads the data for the "mine" tab through BaseAsyPost with no fields of its own, and Gson maps
 * the whole reply onto MineModle.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.MineModle;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的 tab
 */
@HttpInlet(Conn.INLET_MEMBER_MY_LIST)
public class MyPost extends BaseAsyPost<MineModle> {
    public MyPost(AsyCallBack<MineModle> callBack) {
        super(callBack);
    }

    @Override
    protected MineModle parser(JSONObject object) throws Exception {
        // The base parser runs first, but its return value is not used.
        super.parser(object);
        return new Gson().fromJson(object.toString(), MineModle.class);
    }
}
