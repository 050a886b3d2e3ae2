/*
 * Parses a reply into an Info with its code, number and usable_money, returning that object only
 * when code is 0 and null for any other code.
 */
package com.lc.orientallove.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/payment_code")
public class PaymentCodePost extends BaseAsyPost<PaymentCodePost.Info> {

    public PaymentCodePost(AsyCallBack<PaymentCodePost.Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        // optInt gives 0 when "code" is absent, so a reply without a code counts as success; both
        // strings are trimmed, and a missing key yields an empty string from optString.
        if (info.code == 0) {
            info.number = object.optString("number").trim();
            info.usable_money = object.optString("usable_money").trim();
            return info;
        }
        return null;
    }

    public class Info {
        public int code;
        public String usable_money;
        public String message;
        public String number;
    }
}
