package com.mq.mylibrary.view;

import android.app.Application;

import java.lang.reflect.Method;

/**
 * 全局获取当前进程的 Application（通过 ActivityThread.currentApplication()）
 */
public class AppGlobals {

    private static Application application;

    public static Application getApplication() {
        if (application == null) {
            try {
                Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication");
                application = (Application) method.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return application;
    }
}
