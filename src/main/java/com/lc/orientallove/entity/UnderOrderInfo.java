/*
 * Groups an order's express, shop and money section items with code, message and paging fields;
 * each section stays null until assigned.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.item.InstructionsOrderMoneyItem;
import com.lc.orientallove.recycler.item.OrderExpressItem;
import com.lc.orientallove.recycler.item.OrderShopItem;

public class UnderOrderInfo {
    public OrderExpressItem orderExpressItem;
    public OrderShopItem orderShopItem ;
    public InstructionsOrderMoneyItem moneyItem;
    public int code;
    public String message;
    public int total;
    public int current_page;
    public int per_page;

}
