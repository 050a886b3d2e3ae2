/*
 * Fetches one page of strategy orders through BaseAsyPost, and Gson maps the whole reply onto
 * FiveWinOrderListResult.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.FiveWinOrderListResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 攻略订单列表
 */
@HttpInlet(Conn.FIVE_WIN_ORDER_LIST_POST)
public class FiveWinOrderListPost extends BaseAsyPost<FiveWinOrderListResult> {
    /**
     * Defaults to the first page; each request object carries its own page number.
     */
    public int page = 1;

    public FiveWinOrderListPost(AsyCallBack<FiveWinOrderListResult> callBack) {
        super(callBack);
    }

    @Override
    protected FiveWinOrderListResult parser(JSONObject object) throws Exception {
        super.parser(object);
        return new Gson().fromJson(object.toString(), FiveWinOrderListResult.class);
    }
}
