/*
 * Maps the reply onto a PurchaseListResult through JsonUtil. status and page (starting at 1) are
 * set by the caller, and the server message is copied to TOAST before mapping.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.httpresult.PurchaseListResult;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("repurchase/index")
public class PurchaseListPost extends BaseAsyPost<PurchaseListResult> {
    //回购记录
    public int status;
    public int page=1;

    public PurchaseListPost(AsyCallBack<PurchaseListResult> back) {
        super(back);
    }

    @Override
    protected PurchaseListResult parser(JSONObject t) throws Exception {
        super.parser(t);
        // TOAST is set before the try, so the message is kept even when mapping fails and null is
        // returned.
        TOAST=t.optString("message");
        try {
            return JsonUtil.parseJsonToBean(t.toString(), PurchaseListResult.class);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
