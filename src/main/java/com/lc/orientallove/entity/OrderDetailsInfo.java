/*
 * Gathers one order's detail view in a single Serializable object. It holds section items from the
 * recycler package (express, store, freight title, delivery contact, cut and collage lines, points
 * and money), status and price strings, the pickup coordinates and the ordered goods in aList.
 * Java serialization of this object succeeds only if every field's runtime value is also
 * serializable.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.item.CollageLineItem;
import com.lc.orientallove.recycler.item.CutLineItem;
import com.lc.orientallove.recycler.item.MyOrderGoodItem;
import com.lc.orientallove.recycler.item.MyOrderShopItem;
import com.lc.orientallove.recycler.item.OrderDetailsJfItem;
import com.lc.orientallove.recycler.item.OrderDetailsMoneyItem;
import com.lc.orientallove.recycler.item.OrderDistTel;
import com.lc.orientallove.recycler.item.OrderExpressItem;
import com.lc.orientallove.recycler.item.OrderTitleFrightItem;
import com.lc.orientallove.recycler.item.PrivateStoreItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailsInfo implements Serializable {
    public OrderExpressItem orderExpressItem;
    public PrivateStoreItem privateStoreItem;
    public OrderTitleFrightItem orderTitleFrightItem;
    public OrderDistTel orderDistTel;
    public CutLineItem cutLineItem;
    public CollageLineItem collageLineItem;
    public String status;
    public String type;
    public String express_value;
    public String dada;
    public String is_invoice;
    public String express_number;
    public String store_name;
    public String discount_price;
    public String subtotal_price;
    /**
     * The coordinates default to 0.0 when unset, and 0.0 is also a valid coordinate, so zero alone
     * cannot show that a value is missing.
     */
    public double take_lat;
    public double take_lng;
    public String address_address;
    public OrderDetailsJfItem jfItem;
    public OrderDetailsMoneyItem moneyItem;
    public MyOrderShopItem infoOrderShopItem;
    public int code;
    public String message;
    /**
     * Starts as an empty ArrayList, so readers can iterate without a null check unless something
     * assigns null.
     */
    public List<MyOrderGoodItem> aList = new ArrayList<>();
    public String order_attach_number;
    public String sale_after_status;
    public String active_price;
}
