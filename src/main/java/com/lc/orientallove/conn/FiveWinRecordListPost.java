/*
 * Fetches one page of strategy purchase records through BaseAsyPost, and Gson maps the whole reply
 * onto FiveWinRecordResult.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.FiveWinRecordResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 五赢策略购买记录
 */
@HttpInlet(Conn.PURCHASE_RECORD_POST)
public class FiveWinRecordListPost extends BaseAsyPost<FiveWinRecordResult> {
    /**
     * Begins at page 1; each instance keeps its own page value.
     */
    public int page = 1;

    public FiveWinRecordListPost(AsyCallBack<FiveWinRecordResult> callBack) {
        super(callBack);
    }

    @Override
    protected FiveWinRecordResult parser(JSONObject object) throws Exception {
        super.parser(object);
        return new Gson().fromJson(object.toString(), FiveWinRecordResult.class);
    }
}
