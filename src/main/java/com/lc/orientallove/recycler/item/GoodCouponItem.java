/*
 * Row type whose only content is the nested Coupon data class.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class GoodCouponItem extends Item implements Serializable {

    /**
     * A non-static inner class, so a Coupon needs an enclosing GoodCouponItem; isChoose marks the
     * coupon picked in the UI.
     */
    public class Coupon implements Serializable {
        public String actual_price;
        public String coupon_id;
        public String end_time;
        public String full_subtraction_price;
        public boolean isChoose;
        public String start_time;
        public String state;
        public String store_id;
        public String title;
    }
}
