/*
 * Reads the platform status_bar_height dimension by name, in pixels.
 */
package com.lc.orientallove.utils;

import android.content.Context;

/**
 * 系统界面尺寸。
 */
public class PropertyUtils {

    /** 状态栏高度（px），取不到时为 0 */
    public static int getNoticeHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the name isn't found, hence the check.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
