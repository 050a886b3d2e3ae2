/*
 * Keeps push state in static fields. initCloud sets an initialized flag, and bindAccount records
 * the phone number, logging a note when init has not run yet. getAccount returns the last bound
 * phone, or null before any bind.
 */
package com.lc.orientallove.push;

import android.content.Context;
import android.util.Log;

/**
 * 阿里云推送的替身（推送服务不在本工程内）：只记下初始化和绑定的账号，不连接任何服务。
 */
public class AliCloudManager {

    private static final String TAG = "AliCloudManager";

    private static boolean initialized;
    private static String account;

    /** 应用启动时初始化推送。 */
    public static void initCloud(Context context) {
        initialized = true;
        Log.i(TAG, "推送已初始化：" + context.getPackageName());
    }

    /** 登录后把推送绑定到账号（手机号）。 */
    public static void bindAccount(Context context, String phone) {
        account = phone;
        Log.i(TAG, "推送绑定账号：" + phone + (initialized ? "" : "（推送未初始化）"));
    }

    public static String getAccount() {
        return account;
    }
}
