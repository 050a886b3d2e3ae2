/*
 * Converts dp to pixels and reads the screen width. It also throttles clicks through static state
 * shared by every caller.
 */
package com.lc.orientallove.utils;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

/**
 * 尺寸换算与防连点。
 */
public class Utils {

    /** 两次点击的最小间隔（毫秒） */
    private static final long MIN_CLICK_DELAY = 800;
    private static long lastClickTime;
    /** 记下点击时所在的 Application，换了进程（新的 Application）就重新计时 */
    private static Application lastClickApp;

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds the value, e.g. 10 dp at density 2.75 gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 距上一次被放行的点击超过 MIN_CLICK_DELAY 时返回 true 并记下这次 */
    public static boolean notFastClick() {
        long now = SystemClock.elapsedRealtime();
        Application app = ActivityThread.currentApplication();
        // Throttling is global: a click on any view within 800 ms of the last allowed click is
        // refused.
        if (app != lastClickApp || now - lastClickTime >= MIN_CLICK_DELAY) {
            lastClickApp = app;
            // Only allowed clicks reset the timer, so constant tapping still gets one click
            // through every 800 ms.
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
