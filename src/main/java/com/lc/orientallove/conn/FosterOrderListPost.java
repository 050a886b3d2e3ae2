/*
 * Fetches one page of adoption orders through BaseAsyPost, and Gson maps the whole reply onto
 * FosterOrderListResult.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.FosterOrderListResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 认养订单列表
 */
@HttpInlet(Conn.FOSTER_ORDER_LIST_POST)
public class FosterOrderListPost extends BaseAsyPost<FosterOrderListResult> {
    /**
     * Defaults to the first page; each request object holds its own page number.
     */
    public int page = 1;

    public FosterOrderListPost(AsyCallBack<FosterOrderListResult> callBack) {
        super(callBack);
    }

    @Override
    protected FosterOrderListResult parser(JSONObject object) throws Exception {
        super.parser(object);
        return new Gson().fromJson(object.toString(), FosterOrderListResult.class);
    }
}
