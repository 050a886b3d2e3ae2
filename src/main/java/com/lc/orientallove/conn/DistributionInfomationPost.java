/*
 * Loads the member's distribution level with a form request that has no fields of its own. Gson
 * maps the whole reply onto DistriInfomationList.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.DistriInfomationList;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的分销级别，data.cur 为空表示还不是分销商
 */
@HttpInlet(Conn.DISTRIBUTION_MY_LEVEL)
public class DistributionInfomationPost extends BaseAsyPostForm<DistriInfomationList> {
    public DistributionInfomationPost(AsyCallBack<DistriInfomationList> callBack) {
        super(callBack);
    }

    @Override
    protected DistriInfomationList parser(JSONObject object) throws Exception {
        // The base parser result is discarded; only the Gson mapping below is returned.
        super.parser(object);
        return new Gson().fromJson(object.toString(), DistriInfomationList.class);
    }
}
