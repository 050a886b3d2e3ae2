/*
 * A one-row TextBarView section whose text is the date string of the ShopDateItem it was built
 * with. The date is read again on every bind.
 */
package com.lc.orientallove.deleadapter;

import android.app.Activity;

import com.lc.orientallove.recycler.item.ShopDateItem;


/**
 * 店铺上新按日期分组的日期条。
 */
public class ShopDateView extends TextBarView {

    private final ShopDateItem item;

    public ShopDateView(Activity activity, ShopDateItem item) {
        super(activity);
        this.item = item;
    }

    @Override
    protected CharSequence text() {
        return item.date;
    }
}
