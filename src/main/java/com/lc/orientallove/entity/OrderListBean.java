/*
 * Holds a paged order list: code and message, then a ResultBean with page counters and DataBean
 * rows, each row being one order with its store and goods.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.item.MyOrderGoodItem;
import com.lc.orientallove.recycler.item.MyOrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderListBean implements Serializable {
    public int code;
    public String message;
    public ResultBean result;

    /**
     * Inner, non-static and Serializable. Serializing a ResultBean also writes its enclosing
     * OrderListBean through the hidden outer reference, and DataBean does the same with its
     * ResultBean.
     */
    public class ResultBean  implements Serializable{
        public List<DataBean> data;
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;

        public class DataBean  implements Serializable{
            public String order_attach_id;
            public String number;
            public String create_time;
            public String status;
            public String subtotal_price;
            public String subtotal_freight_price;
            public String distribution_type;
            public MyOrderShopItem store_list;
            /**
             * Starts empty, so callers can iterate the goods without a null check.
             */
            public List<MyOrderGoodItem> order_goods_list = new ArrayList<>();
            public String dada;
            public String express_value;
            public String is_invoice;
            public String express_number;
            public String order_attach_number;
            public String order_type;
            public String group_take;
            public String has_refund;

            public String store_id;
        }
    }
}
