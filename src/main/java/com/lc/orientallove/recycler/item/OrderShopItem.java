/*
 * Store header of checkout, holding delivery flags, activity ids and order type. The booleans
 * default to false, and the strings start as null.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class OrderShopItem extends Item implements Serializable {
    public String cut_activity_id;
    public String group_activity_id;
    public boolean isFirst;
    public String is_add_value_tax;
    public boolean is_city;
    public boolean is_express;
    public String is_pay_delivery;
    public boolean is_shop;
    public String logo;
    public String order_type;
    public String products_id;
    public String shop_id;
    public String shopname;
    public String type;
}
