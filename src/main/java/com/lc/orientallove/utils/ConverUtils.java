/*
 * Sets a spacer view's height in pixels, creating layout params when it has none.
 */
package com.lc.orientallove.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 沉浸式标题栏：用一个占位 View 撑出状态栏的高度。
 */
public class ConverUtils {

    public static void setStatusBarHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet laid out may have no params, so full-width params with the given height
        // are made.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
