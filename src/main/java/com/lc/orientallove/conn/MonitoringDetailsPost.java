/*
 * Loads monitoring details for one platform_id through BaseAsyPost, and Gson maps the whole JSON
 * reply onto MonitoringDetailsResult.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.MonitoringDetailsResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 监控详情
 */
@HttpInlet(Conn.MONITORING_DETAILS_POST)
public class MonitoringDetailsPost extends BaseAsyPost<MonitoringDetailsResult> {
    public String platform_id;

    public MonitoringDetailsPost(AsyCallBack<MonitoringDetailsResult> callBack) {
        super(callBack);
    }

    @Override
    protected MonitoringDetailsResult parser(JSONObject object) throws Exception {
        // The base parser's return value is dropped; the Gson mapping is returned instead.
        super.parser(object);
        return new Gson().fromJson(object.toString(), MonitoringDetailsResult.class);
    }
}
