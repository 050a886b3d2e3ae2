/*
 * Parses recharge options into an Info with two parallel lists: list1 holds each full option and
 * list2 only its money string, in the same order. It returns null unless code is 0, and copies
 * message to TOAST for any reply.
 */
package com.lc.orientallove.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("recharge/index")
public class RechargePost extends BaseAsyPost<RechargePost.Info> {
    public RechargePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");
        if (info.code == 0) {
            JSONArray jsonArray = object.optJSONArray("result");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    // RechargeMoney is an inner class of Info, so it is created through this Info
                    // instance.
                    Info.RechargeMoney rechargeTypeItem = info.new RechargeMoney();
                    rechargeTypeItem.recharge_id = jsonObject.optString("recharge_id");
                    rechargeTypeItem.file = jsonObject.optString("file");
                    rechargeTypeItem.money = jsonObject.optString("recharge_money");
                    // award_money is stored under the field name jlj.
                    rechargeTypeItem.jlj = jsonObject.optString("award_money");
                    // Both lists get one entry per row in the same iteration, so index i in list2
                    // is the money of entry i in list1; rows with recharge_money 100 and 200 give
                    // list2 ["100", "200"].
                    info.list2.add(rechargeTypeItem.money);
                    info.list1.add(rechargeTypeItem);
                }
            }
            return info;
        }
        return null;
    }

    public class Info {
        public int code;
        public String message;
        public List<RechargeMoney> list1 = new ArrayList<>();
        public List<String> list2 = new ArrayList<>();

        public class RechargeMoney {
            public String recharge_id;
            public String file;
            public String money;
            public String jlj;
            /**
             * position is not set by parser and stays 0.
             */
            public int position;
        }
    }
}
