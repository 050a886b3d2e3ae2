/*
 * Deserializes the whole reply with Gson into a PayResult, whose nested Result holds order_number
 * and price.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("recharge/member_pay")//会员充值下单（订单号和金额）
public class RechargeMemberPayPost extends BaseAsyPostForm<RechargeMemberPayPost.PayResult> {

    public RechargeMemberPayPost(AsyCallBack<PayResult> back) {
        super(back);
    }

    /**
     * super.parser runs first and its value is discarded; Gson fills result from the "result" key,
     * and any Gson exception is not caught here.
     */
    @Override
    protected PayResult parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(),PayResult.class);
    }

    public class PayResult {
        public int code;
        public String message;

        public class Result {
            public String order_number;
            public String price;
        }

        public Result result;
    }

}
