/*
 * Describes one ordered goods line. Every field, including quantity and prices, is a String, so
 * counts and sums need parsing first.
 */
package com.lc.orientallove.entity;

public class OrderGoodsInfo {
    public String order_goods_id;
    public String order_attach_id;
    public String goods_id;
    public String file;
    public String goods_name;
    public String goods_name_style;
    public String single_price;
    public String attr;
    public String quantity;
    public String sub_freight_price;
    public String subtotal_price;
    public String goods_attr;
}
