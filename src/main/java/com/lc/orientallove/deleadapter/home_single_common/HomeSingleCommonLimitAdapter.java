/*
 * Reuses RushSalesView unchanged for the home flash-sale section, passing the activity, goods list
 * and state straight through.
 */
package com.lc.orientallove.deleadapter.home_single_common;

import android.app.Activity;

import com.lc.orientallove.deleadapter.RushSalesView;
import com.lc.orientallove.entity.GoodItem;

import java.util.List;

/**
 * 首页限时抢购区。首页只留了这个字段（没有加进列表），显示与店铺的限时抢购商品（RushSalesView）相同。
 */
public class HomeSingleCommonLimitAdapter extends RushSalesView {

    public HomeSingleCommonLimitAdapter(Activity activity, List<GoodItem> goodItems, String state) {
        super(activity, goodItems, state);
    }
}
