/*
 * Extends Item and combines a points goods entry (name, points, price, count) with a reply code,
 * message, url and an eagerly built AdvertItem.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.item.AdvertItem;
import com.fenrilio.helper.adapter.Item;

public class IntegralGoodInfo extends Item {

    public String integral_name;
    public String id;
    public String integral;
    public String price;
    public String add_number;
    public int code;
    public String message;
    public String url;
    public AdvertItem advertItem=new AdvertItem();
}
