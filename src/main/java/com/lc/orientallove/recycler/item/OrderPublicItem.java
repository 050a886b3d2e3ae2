/*
 * Order-wide totals and chosen discounts. The float amounts default to 0, and the lists start
 * empty.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import com.lc.orientallove.entity.PurchaseOrderItem;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderPublicItem extends Item implements Serializable {
    public float coupon;
    /**
     * This and shopCouponId start as "" rather than null, so string checks on them are safe before
     * any coupon is chosen; pocketId and repurchaseId have no default and start as null.
     */
    public String couponId = "";
    public List<GoodCouponItem.Coupon> couponList = new ArrayList<>();
    public float discount_price;
    public float fright;
    public String id_set;
    public String order_type;
    public String pocketId;
    public List<RedPocketItem> pocketList = new ArrayList<>();
    public List<PurchaseOrderItem> purchaseList = new ArrayList<>();
    public float redpocket;
    public float repurchase;
    public String repurchaseId;
    public String shopCouponId = "";
    public float total;
}
