/*
 * Converts between dp and pixels using the application's display density, and reads the full
 * physical screen width.
 */
package com.mq.mylibrary.view.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.mq.mylibrary.view.AppGlobals;

public class DisplayUtil {

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(float pxValue) {
        float scale = AppGlobals.getApplication().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest integer; at density 3, 100px gives
        // 33.33 + 0.5, which becomes 33dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(float dpValue) {
        final float scale = AppGlobals.getApplication().getResources().getDisplayMetrics().density;
        // At density 2.75, 16dp gives 44 + 0.5, which becomes 44px.
        return (int) (dpValue * scale + 0.5f);
    }


    public static int getScreenWidthPx(){
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) AppGlobals.getApplication().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // getRealMetrics reports the whole display, including areas such as the system bars, not
        // just the app window.
        display.getRealMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return width;
    }
}
