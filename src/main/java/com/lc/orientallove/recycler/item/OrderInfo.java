/*
 * Checkout response holding code, message and rows. Every list starts empty, while orderItem and
 * shopPayTypeItem stay null until assigned.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderInfo extends Item implements Serializable {
    public int code;
    public List<GoodCouponItem.Coupon> couponList = new ArrayList<>();
    /**
     * Mixed rows of any Item subtype, in display order.
     */
    public List<Item> list = new ArrayList<>();
    public String message;
    public List<OrderBottomItem> orderBottomItems = new ArrayList<>();
    public OrderPublicItem orderItem;
    public String products_id;
    public ShopPayTypeItem shopPayTypeItem;
}
