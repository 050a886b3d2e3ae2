/*
 * Event pairing a GoodItem with a quantity string. GoodAttributeDialog posts it with a null item
 * and "0".
 */
package com.lc.orientallove.eventbus;

import com.lc.orientallove.entity.GoodItem;

/**
 * 购物车里的商品有变化：goodItem 为变化的商品（为空表示整体刷新），number 为新的数量。
 */
public class ShopCarGood {
    public GoodItem goodItem;
    public String number;

    public ShopCarGood(GoodItem goodItem, String number) {
        this.goodItem = goodItem;
        this.number = number;
    }
}
