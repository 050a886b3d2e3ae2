/*
 * Fetches one page of equity expense records filtered by type, and Gson maps the whole reply onto
 * EquityListResult.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.EquityListResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 股权支出列表
 */
@HttpInlet(Conn.EQUITY_OUT_LIST)
public class EquityOutListPost extends BaseAsyPost<EquityListResult> {
    /**
     * Starts at the first page; each request object holds its own page value.
     */
    public int page = 1;
    public String type;

    public EquityOutListPost(AsyCallBack<EquityListResult> callBack) {
        super(callBack);
    }

    @Override
    protected EquityListResult parser(JSONObject object) throws Exception {
        super.parser(object);
        return new Gson().fromJson(object.toString(), EquityListResult.class);
    }
}
