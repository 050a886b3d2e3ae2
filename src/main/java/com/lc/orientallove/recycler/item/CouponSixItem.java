/*
 * Row type that holds one CouponItem reference, possibly null.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class CouponSixItem extends Item implements Serializable {
    public CouponItem couponItem;
}
