/*
 * Generic reply carrying a code, message, result text, two activity ids and an order-data part.
 */
package com.lc.orientallove.entity;

public class Info {

    public int code;
    public String cut_activity_id;
    public String group_activity_attach_id;
    public String message;
    public String result;
    public DataBean data;

    public class DataBean {

        public String order_number;
        public String address_id = "8"; // 默认收货地址id
    }

}
