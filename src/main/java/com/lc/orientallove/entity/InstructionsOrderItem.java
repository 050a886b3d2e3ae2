/*
 * Extends Item yet holds a full paged reply: code, message and a result page of order rows, each
 * with a store name and total price.
 */
package com.lc.orientallove.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.List;

public class InstructionsOrderItem extends Item {

    public int code;
    public String message;
    public ResultBean result;

    public class ResultBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        /**
         * Not initialized, so it is null until assigned.
         */
        public List<DataBean> data;

        public class DataBean {

            public String order_attach_id;
            public String store_name;
            public String total_price;
        }
    }
}
