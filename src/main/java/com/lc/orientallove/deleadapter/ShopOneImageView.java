/*
 * Supplies the fixed text 为你推荐 to TextBarView, which draws it as one centered row.
 */
package com.lc.orientallove.deleadapter;

import android.app.Activity;


/**
 * 店铺首页“为你推荐”的标题条。
 */
public class ShopOneImageView extends TextBarView {

    public ShopOneImageView(Activity activity) {
        super(activity);
    }

    @Override
    protected CharSequence text() {
        return "为你推荐";
    }
}
