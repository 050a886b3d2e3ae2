/*
 * Holds a status code and four balance values, all kept as strings rather than numbers, so any
 * arithmetic needs parsing first.
 */
package com.lc.orientallove.entity;

public class MyMywalletModle {

    public int code;
    public MywalletData data;

    public class MywalletData
    {
        public String coupon;
        public String usable_money;
        public String red_packet;
        public String pay_points;
    }
}
