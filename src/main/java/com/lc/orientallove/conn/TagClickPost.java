/*
 * Reports a click on a tag bound to goods, then maps the reply onto a BaseDataResult with Gson.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.BaseDataResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 标签点击日志
 */
@HttpInlet(Conn.TAG_CLICK_LOG)
public class TagClickPost extends BaseAsyPost<BaseDataResult> {
    public String tag_bind_goods_id;

    public TagClickPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(JSONObject object) throws Exception {
        super.parser(object);
        // The full reply object is converted, so the result carries whatever fields BaseDataResult
        // maps from the top level.
        return new Gson().fromJson(object.toString(), BaseDataResult.class);
    }
}
