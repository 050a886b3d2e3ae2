/*
 * Fetches one page of outgoing points transfer records through BaseAsyPost, and Gson maps the
 * whole JSON reply onto IntegralTransferListResult.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.IntegralTransferListResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分记录 支出
 */
@HttpInlet(Conn.INTEGRAL_RECORD_OUT_POST)
public class IntegralTransferOutListPost extends BaseAsyPost<IntegralTransferListResult> {
    /**
     * Starts at page 1; each request object keeps its own page number.
     */
    public int page = 1;

    public IntegralTransferOutListPost(AsyCallBack<IntegralTransferListResult> callBack) {
        super(callBack);
    }

    @Override
    protected IntegralTransferListResult parser(JSONObject object) throws Exception {
        super.parser(object);
        return new Gson().fromJson(object.toString(), IntegralTransferListResult.class);
    }
}
