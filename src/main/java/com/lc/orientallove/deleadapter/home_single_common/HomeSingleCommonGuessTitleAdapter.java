/*
 * A GoodsView-based title bar that only supplies its fixed text, "猜你喜欢", through text().
 */
package com.lc.orientallove.deleadapter.home_single_common;

import androidx.fragment.app.FragmentActivity;

import com.lc.orientallove.deleadapter.TextBarView;

/**
 * 首页“猜你喜欢”的标题条。
 */
public class HomeSingleCommonGuessTitleAdapter extends TextBarView {

    public HomeSingleCommonGuessTitleAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected CharSequence text() {
        return "猜你喜欢";
    }
}
