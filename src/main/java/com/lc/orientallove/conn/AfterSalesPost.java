/*
 * Loads a page of after-sale orders from "order/orderAfterSaleList" and flattens them into a list
 * for a multi-type adapter. parser reads the response code and paging fields, then turns each
 * element of result.data into three items: a shop header, a goods row and a bottom row that holds
 * the refund ids. A non-zero code returns null, while success always returns an Info, even when
 * the list is empty.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.recycler.item.AfterBottomItem;
import com.lc.orientallove.recycler.item.MyOrderGoodItem;
import com.lc.orientallove.recycler.item.MyOrderShopItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("order/orderAfterSaleList")
public class AfterSalesPost extends BaseAsyPost<AfterSalesPost.Info> {
    public AfterSalesPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Paging starts at 1; the value is set before each request to choose the page.
     */
    public int page = 1;

    /**
     * Info is a non-static inner class, so it can only be created through an AfterSalesPost
     * instance, as parser does.
     */
    public class Info {


        /**
         * Holds items of mixed types in display order, three per order.
         */
        public List<Item> list = new ArrayList<>();
        public int total;
        public int per_page;
        public int current_page;
        public String message;
        public int code;

    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.message = jsonObject.optString("message");
        // optString and optInt return "" and 0 when a key is missing, so absent fields do not
        // throw here.
        info.code = jsonObject.optInt("code");

        // Only a code of 0 is treated as success; any other code skips the body and returns null.
        if (info.code == 0) {
            JSONObject jsonObject1 = jsonObject.optJSONObject("result");
            // If "result" is missing, the Info keeps its default paging values and an empty list.
            if (jsonObject1 != null) {
                info.total = jsonObject1.optInt("total");
                info.per_page = jsonObject1.optInt("per_page");

                info.current_page = jsonObject1.optInt("current_page");
                JSONArray jsonArray = jsonObject1.optJSONArray("data");
                // An empty or missing data array leaves the list empty, and the Info is still
                // returned.
                if (jsonArray != null && jsonArray.length() > 0) {
                    // For example, two array elements produce six items in the order shop, goods,
                    // bottom, shop, goods, bottom.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject2 = jsonArray.optJSONObject(i);
                        JSONObject order_goods_refund_store = jsonObject2.optJSONObject("order_goods_refund_store");
                        MyOrderShopItem myOrderShopItem = new MyOrderShopItem();
                        // When the element has no store object, the shop item keeps its default
                        // field values.
                        if (null != order_goods_refund_store) {
                            myOrderShopItem.goods_style = order_goods_refund_store.optString("goods_style");
                            myOrderShopItem.logo = order_goods_refund_store.optString("logo");
                            myOrderShopItem.store_id = order_goods_refund_store.optString("store_id");
                            myOrderShopItem.store_name = order_goods_refund_store.optString("store_name");
                        }

                        // The goods row takes its image, name, attributes, unit price and quantity
                        // from the top level of the element.
                        MyOrderGoodItem myOrderGoodItem = new MyOrderGoodItem();
                        myOrderGoodItem.file = jsonObject2.optString("file");
                        myOrderGoodItem.goods_name = jsonObject2.optString("goods_name");
                        myOrderGoodItem.attr = jsonObject2.optString("attr");
                        myOrderGoodItem.single_price = jsonObject2.optString("single_price");
                        myOrderGoodItem.quantity = jsonObject2.optString("quantity");



                        AfterBottomItem afterBottomItem = new AfterBottomItem();
                        // The element's "status" string becomes the bottom row's state.
                        afterBottomItem.state = jsonObject2.optString("status");
                        // The chained assignment gives the goods row and the bottom row the same
                        // order_goods_id, read from the nested refund object.
                        myOrderGoodItem.order_goods_id = afterBottomItem.order_goods_id = jsonObject2.optJSONObject("order_goods_refund_list").optString("order_goods_id");
                        // The refund id is stored only on the bottom row.
                        afterBottomItem.order_goods_refund_id = jsonObject2.optJSONObject("order_goods_refund_list").optString("order_goods_refund_id");

                        // Shop, goods and bottom entries per element of "data", in array order.
                        info.list.add(myOrderShopItem);
                        info.list.add(myOrderGoodItem);
                        info.list.add(afterBottomItem);

                    }
                }
            }
            // Success returns info even when no items were added.
            return info;
        }
        return null;
    }
}
