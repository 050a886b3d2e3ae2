/*
 * Describes a paged list of evaluated orders: a status code and message wrap a result page, whose
 * data entries each hold one store and its evaluated goods.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.item.MyOrderGoodItem;
import com.lc.orientallove.recycler.item.MyOrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluateSuccessList implements Serializable {

    public int code;
    public String message;
    public ResultBean result;

    public class ResultBean implements Serializable {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean> data = new ArrayList<>();

        public class DataBean implements Serializable {

            public String order_attach_id;
            public String store_id;
            public MyOrderShopItem store_list;
            /**
             * Held as a String, so the 1 or 2 codes must be compared as text, e.g.
             * "1".equals(has_refund).
             */
            public String has_refund;//1表示可售后，2表示不可售后
            public ArrayList<MyOrderGoodItem> order_goods_evaluate = new ArrayList<>();

        }
    }
}
