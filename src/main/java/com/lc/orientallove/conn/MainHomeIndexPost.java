/*
 * Loads the platform home page through BaseAsyPost with no fields of its own, and Gson maps the
 * whole reply onto MainHomeResult.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.MainHomeResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 平台首页
 */
@HttpInlet(Conn.MAIN_HOME_INDEX)
public class MainHomeIndexPost extends BaseAsyPost<MainHomeResult> {
    public MainHomeIndexPost(AsyCallBack<MainHomeResult> callBack) {
        super(callBack);
    }

    @Override
    protected MainHomeResult parser(JSONObject object) throws Exception {
        // The base parser's result is discarded in favour of the Gson mapping.
        super.parser(object);
        return new Gson().fromJson(object.toString(), MainHomeResult.class);
    }
}
