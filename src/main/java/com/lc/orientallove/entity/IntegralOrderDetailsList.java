/*
 * Paged reply whose data rows are ExchangeGoodItem records; the data list starts empty.
 */
package com.lc.orientallove.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分订单详情列表
 */
public class IntegralOrderDetailsList {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public int last_page;
        public int total;
        public int per_page;
        public int current_page;
        /**
         * Rows use ExchangeGoodItem, so each carries its price, spec, shipping and status.
         */
        public List<ExchangeGoodItem> data = new ArrayList<>();

        public class DataBean {
        }
    }
}
