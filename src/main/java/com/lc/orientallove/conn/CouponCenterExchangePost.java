/*
 * Turns the paged coupon-exchange response for COUPON_CENTER_EXCHANGE into an Info holding paging
 * numbers and adapter items. parser checks the "code" field first and builds an Info only when it
 * is 0. Each entry of result.data becomes a CouponItem, wrapped in one of two item types chosen by
 * its exchange count. The callback given to the constructor is typed on Info.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.recycler.item.CouponFiveItem;
import com.lc.orientallove.recycler.item.CouponItem;
import com.lc.orientallove.recycler.item.CouponSixItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.COUPON_CENTER_EXCHANGE)
public class CouponCenterExchangePost extends BaseAsyPostForm<CouponCenterExchangePost.Info> {
    public int page = 1;

    public CouponCenterExchangePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // Runs the base parser first. Its return value is not used here.
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        // Any non-zero code makes parser return null. A missing "code" reads as 0 through optInt
        // and so takes this branch.
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("result");
            // Without "result" or "data", the Info is still returned, with zero counts and an
            // empty list.
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jo = data.optJSONObject(i);
                        CouponItem item = new CouponItem();
                        item.coupon_id = jo.optString("coupon_id");
                        item.file = jo.optString("file");
                        item.title = jo.optString("title");
                        item.actual_price = jo.optString("actual_price");
                        // The price comes from the "full_subtraction_price" key, not from a
                        // "price" key.
                        item.price = jo.optString("full_subtraction_price");
                        item.exchange_num = jo.optInt("exchange_num");
                        item.integral = jo.optString("integral");
                        // 可兑换与不可兑换的优惠券使用不同的条目样式
                        if (item.exchange_num > 0){
                            // exchange_num 3 yields a CouponFiveItem. Zero, a negative value or a
                            // missing key (optInt gives 0) yields a CouponSixItem.
                            CouponFiveItem couponFiveItem = new CouponFiveItem();
                            couponFiveItem.couponItem = item;
                            info.list.add(couponFiveItem);
                        }else{
                            CouponSixItem couponSixItem = new CouponSixItem();
                            couponSixItem.couponItem = item;
                            info.list.add(couponSixItem);
                        }
                    }
                }
            }
            return info;
        }
        return null;
    }

    /**
     * Non-static inner class, so every Info belongs to a CouponCenterExchangePost instance; parser
     * creates it from inside one.
     */
    public class Info {
        public int code;
        public int total;     // 总数
        public int per_page;     //  每页数量
        public String message;
        public int current_page;     //  当前页数
        public List<Item> list = new ArrayList<>();
    }
}
