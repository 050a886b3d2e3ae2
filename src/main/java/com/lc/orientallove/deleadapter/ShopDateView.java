package com.lc.orientallove.deleadapter;

import android.app.Activity;

import com.lc.orientallove.recycler.item.ShopDateItem;


/**
 * 店铺上新按日期分组的日期条。
 */
public class ShopDateView extends TextBarView {

    public ShopDateView(Activity activity, ShopDateItem item) {
        super(activity);
    }

    @Override
    protected CharSequence text() {
        return "上新";
    }
}
