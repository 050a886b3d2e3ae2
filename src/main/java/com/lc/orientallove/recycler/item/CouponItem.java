/*
 * Coupon data with price, points and exchange count; exchange_num defaults to 0.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class CouponItem extends Item implements Serializable {
    public String actual_price;
    public String coupon_id;
    public int exchange_num;
    public String file;
    public String integral;
    public String price;
    public String title;
}
