/*
 * Fetches one page of points records through BaseAsyPost, filtered by type, and Gson maps the
 * whole reply onto IntegralListResult.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.IntegralListResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分明细，type："" 全部，"0" 收入，"1" 支出
 */
@HttpInlet(Conn.INTEGRAL_DETAILS)
public class IntegralListPost extends BaseAsyPost<IntegralListResult> {
    /**
     * Starts at the first page; each instance keeps its own page value.
     */
    public int page = 1;
    public String type = "";

    public IntegralListPost(AsyCallBack<IntegralListResult> callBack) {
        super(callBack);
    }

    @Override
    protected IntegralListResult parser(JSONObject object) throws Exception {
        super.parser(object);
        return new Gson().fromJson(object.toString(), IntegralListResult.class);
    }
}
