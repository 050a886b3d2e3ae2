/*
 * Summarizes one product by id, name, price, file and sales volume, all as strings.
 */
package com.lc.orientallove.entity;

public class ProductGoodsItem {
    public String goods_id;
    public String goods_name;
    public String shop_price;
    public String file;
    public String sales_volume;
}
