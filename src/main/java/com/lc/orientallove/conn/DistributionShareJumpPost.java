/*
 * Requests the share-jump signature through BaseAsyPost with no fields of its own, and Gson maps
 * the whole reply onto Invoke.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.Invoke;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 分享跳转小程序的签名
 */
@HttpInlet(Conn.DISTRIBUTION_SHARE_JUMP)
public class DistributionShareJumpPost extends BaseAsyPost<Invoke> {
    public DistributionShareJumpPost(AsyCallBack<Invoke> callBack) {
        super(callBack);
    }

    @Override
    protected Invoke parser(JSONObject object) throws Exception {
        // The base parser runs first, and its return value is not used.
        super.parser(object);
        return new Gson().fromJson(object.toString(), Invoke.class);
    }
}
