/*
 * A one-row section showing the fixed label 店铺优惠券 through TextBarView. The ShopCouponItem passed
 * in does not change what is shown.
 */
package com.lc.orientallove.deleadapter;

import android.app.Activity;

import com.lc.orientallove.recycler.item.ShopCouponItem;


/**
 * 店铺首页的优惠券入口。
 */
public class ShopCouponView extends TextBarView {

    public ShopCouponView(Activity activity, ShopCouponItem item) {
        super(activity);
    }

    @Override
    protected CharSequence text() {
        return "店铺优惠券";
    }
}
