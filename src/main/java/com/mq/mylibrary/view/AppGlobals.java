/*
 * Looks up the static ActivityThread method by class name on each call and invokes it with a null
 * receiver. Any reflection failure is printed, and the caller gets null rather than an exception.
 */
package com.mq.mylibrary.view;

import android.app.Application;

import java.lang.reflect.Method;

/**
 * 全局获取当前进程的 Application（通过 ActivityThread.currentApplication()）
 */
public class AppGlobals {

    public static Application getApplication() {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication");
            return (Application) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
