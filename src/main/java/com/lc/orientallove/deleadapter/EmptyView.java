/*
 * A one-row section that shows the fixed text 暂无数据 through the single centered TextView that
 * TextBarView builds.
 */
package com.lc.orientallove.deleadapter;

import android.app.Activity;

import com.fenrilio.helper.view.asy.AsyViewLayout;


/**
 * 列表没有数据时的空页面。
 */
public class EmptyView extends TextBarView {

    public EmptyView(Activity activity, AsyViewLayout.AsyList asyList) {
        super(activity);
    }

    @Override
    protected CharSequence text() {
        return "暂无数据";
    }
}
