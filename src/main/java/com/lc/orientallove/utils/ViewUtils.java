/*
 * Measures a view with unbounded specs and returns its height or width in pixels.
 */
package com.lc.orientallove.utils;

import android.view.View;

/**
 * 测量控件尺寸。
 */
public class ViewUtils {

    /**
     * 不限大小地测量一次，isHeight 为 true 返回高度，否则返回宽度（px）。
     */
    public static int getViewHeight(View view, boolean isHeight) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED in both directions lets the view report its content size. This replaces its
        // measured size until the next layout pass.
        view.measure(spec, spec);
        return isHeight ? view.getMeasuredHeight() : view.getMeasuredWidth();
    }
}
