/*
 * Red-packet entry with price, threshold, validity dates and a selection flag.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class RedPocketItem extends Item implements Serializable {
    public String actual_price;
    public String end_time;
    public String full_subtraction_price;
    public String id;
    public boolean isChoose;
    public String start_time;
    public String title;
    public String type;

    /** 只能用于这个店铺的红包；为空表示不限店铺 */
    public OrderShopItem shopItem;

    /**
     * The only constructor; callers pass the store, or null, explicitly at creation.
     */
    public RedPocketItem(OrderShopItem shopItem) {
        this.shopItem = shopItem;
    }
}
