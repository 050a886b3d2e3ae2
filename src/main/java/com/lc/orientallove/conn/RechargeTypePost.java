/*
 * Parses the available payment methods into RechargeTypeItem entries plus a has_pay_password
 * value, both taken from "result". It returns null unless code is 0 and copies message to TOAST
 * for any reply.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.recycler.item.RechargeTypeItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("pay/recharge")
public class RechargeTypePost extends BaseAsyPost<RechargeTypePost.Info> {
    /**
     * type has no default and is not read by parser.
     */
    public String type;

    public RechargeTypePost(AsyCallBack<RechargeTypePost.Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");
        if (info.code == 0) {
            JSONObject jsonObject2 = object.optJSONObject("result");
            if (jsonObject2 != null) {
                JSONArray jsonArray = jsonObject2.optJSONArray("pay_list");
                // pay_list is read without a null check, so it must exist whenever result does.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    RechargeTypeItem rechargeTypeItem = new RechargeTypeItem();
                    // Only the first entry starts chosen; with three methods, isChoose is true,
                    // false, false.
                    rechargeTypeItem.isChoose = i == 0;
                    rechargeTypeItem.file = jsonObject.optString("file");
                    // The server's "status" value is stored in the item's type field.
                    rechargeTypeItem.type = jsonObject.optString("status");
                    rechargeTypeItem.name = jsonObject.optString("name");
                    info.list.add(rechargeTypeItem);
                }
                // has_pay_password is read after the loop and stays null when result is missing.
                info.has_pay_password = jsonObject2.optString("has_pay_password");
            }
            return info;
        }
        return null;
    }

    public class Info {
        public int code;
        public List<RechargeTypeItem> list = new ArrayList<>();
        public String has_pay_password;
        public String message;
    }
}
