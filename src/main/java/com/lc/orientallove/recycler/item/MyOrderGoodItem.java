/*
 * Goods line inside an order, with quantity and prices kept as strings. They are not numbers, so
 * any arithmetic on them needs parsing first.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class MyOrderGoodItem extends Item implements Serializable {
    public String attr;
    public String file;
    public String goods_attr;
    public String goods_id;
    public String goods_name;
    public String goods_name_style;
    public String order_attach_id;
    public String order_goods_id;
    public String quantity;
    public String single_price;
    public String sub_freight_price;
}
