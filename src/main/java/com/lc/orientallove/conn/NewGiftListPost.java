/*
 * Loads the new-member gift list through BaseAsyPost with no fields of its own, and Gson maps the
 * whole JSON reply onto NewGiftListResult.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.NewGiftListResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 新人礼包
 */
@HttpInlet(Conn.NEW_GIFT_LIST_POST)
public class NewGiftListPost extends BaseAsyPost<NewGiftListResult> {
    public NewGiftListPost(AsyCallBack<NewGiftListResult> callBack) {
        super(callBack);
    }

    @Override
    protected NewGiftListResult parser(JSONObject object) throws Exception {
        // The base parser's result is discarded; only the Gson mapping is returned.
        super.parser(object);
        return new Gson().fromJson(object.toString(), NewGiftListResult.class);
    }
}
