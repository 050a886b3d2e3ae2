/*
 * Serializable Item for one promoted goods entry. Every field is a string, including prices,
 * counts and the bargain, group and limit flags. Numeric values therefore have to be parsed before
 * any arithmetic.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class ThemeBean extends Item implements Serializable {
    public String adv_id;
    public String content;
    public String cut_price;
    public String file;
    public String group_price;
    public String is_bargain;
    public String is_group;
    public String is_limit;
    public String market_price;
    public String sales_volume;
    public String shop;
    public String shop_price;
    public String store_name;
    public String time_limit_price;
    public String title;
    public String type;
}
