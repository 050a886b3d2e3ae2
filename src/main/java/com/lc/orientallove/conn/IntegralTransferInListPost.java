/*
 * Fetches one page of incoming points transfer records through BaseAsyPost, and Gson maps the
 * whole JSON reply onto IntegralTransferListResult.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.IntegralTransferListResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分记录 收入
 */
@HttpInlet(Conn.INTEGRAL_RECORD_IN_POST)
public class IntegralTransferInListPost extends BaseAsyPost<IntegralTransferListResult> {
    /**
     * Begins at page 1; each request object holds its own page value.
     */
    public int page = 1;

    public IntegralTransferInListPost(AsyCallBack<IntegralTransferListResult> callBack) {
        super(callBack);
    }

    @Override
    protected IntegralTransferListResult parser(JSONObject object) throws Exception {
        super.parser(object);
        return new Gson().fromJson(object.toString(), IntegralTransferListResult.class);
    }
}
