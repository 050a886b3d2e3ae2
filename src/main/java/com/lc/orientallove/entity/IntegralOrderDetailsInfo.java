/*
 * Bundles a points order's title item, express item and goods entry with a reply code and message;
 * all three parts start null.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.item.OrderExpressItem;
import com.lc.orientallove.recycler.item.OrderTitleItem;

public class IntegralOrderDetailsInfo {

    public OrderTitleItem orderTitleItem;
    public OrderExpressItem orderExpressItem;
    public GoodItem goodItem;
    public String message;
    public int code;
}
