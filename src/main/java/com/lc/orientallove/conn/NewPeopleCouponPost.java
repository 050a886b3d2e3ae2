/*
 * Parses the coupon-list reply into an Info that holds each coupon as a GoodItem plus the sum of
 * their actual prices, and returns null when the code is not 0.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.GoodItem;
import com.lc.orientallove.recycler.BaseArrayList;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *
 * @function   满减优惠券列表
 */
@HttpInlet("index/coupon_list")
public class NewPeopleCouponPost extends BaseAsyPost<NewPeopleCouponPost.Info> {

    public NewPeopleCouponPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public class  Info{
        public int code;
        public String message;
        public BaseArrayList<GoodItem> baseArrayList = new BaseArrayList<>();
        public String content;
        public float money;


    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = new Info();
        info.message = t.optString("message");
        TOAST=info.message;
        info.code = t.optInt("code");
        info.content = t.optString("content");

        if (info.code == 0){
            JSONArray array = t.optJSONArray("result");
            // price sums actual_price across entries, so coupons of 5 and 10 give money 15.0; with
            // no result array, money stays 0.
            float price = 0;
            if (array != null){
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    GoodItem item = new GoodItem();
                    item.title="全品类";
                    item.price = obj.optString("actual_price");
                    item.shop_price = obj.optString("full_subtraction_price");
                    // Float.valueOf throws on an empty or non-numeric value, and that exception
                    // leaves parser.
                    price+=Float.valueOf(item.price);
                    // The second argument is true only for the last entry.
                    info.baseArrayList.add(item,i==array.length()-1);
                }
            }
            info.money=price;

        }else {
            return null;
        }

        return info;
    }
}
