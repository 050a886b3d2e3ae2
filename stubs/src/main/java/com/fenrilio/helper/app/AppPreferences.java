// Stand-in for com.fenrilio.helper.app.AppPreferences of the maker's helper library (not served by any registry):
// typed get/put over one SharedPreferences file named by the subclass, written back with apply().
package com.fenrilio.helper.app;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * 以名字区分的 SharedPreferences 存储。取用时才打开文件，所以可以在 Application.onCreate 之前构造。
 */
public abstract class AppPreferences {

    private final String name;
    private SharedPreferences preferences;

    public AppPreferences(String name) {
        this.name = name;
    }

    private SharedPreferences preferences() {
        if (preferences == null) {
            Application application = ActivityThread.currentApplication();
            preferences = application.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    protected String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    protected void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    protected boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    protected void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    protected int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    protected void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    /** 传 null 等于删除这个键（无论它原来存的是什么类型）。 */
    protected void putStringSet(String key, Set<String> values) {
        preferences().edit().putStringSet(key, values).apply();
    }
}
