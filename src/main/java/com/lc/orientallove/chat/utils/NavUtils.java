/*
 * Decides whether the device has an on-screen navigation bar. It starts from the framework's
 * config_showNavigationBar resource and then lets the qemu.hw.mainkeys system property override
 * that answer when the property is "0" or "1".
 */
package com.lc.orientallove.chat.utils;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.Method;

/**
 * 导航栏是否存在判断工具类
 */
public class NavUtils {
    /**
     * 检查底部是否有虚拟按键（导航栏）
     *
     * @param context
     * @return true 有，false 没有
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean haveNav = false;
        Resources resources = context.getResources();
        // 获取NavigationBar是否显示的id
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the resource does not exist, so in that case haveNav stays
        // false unless the system property overrides it.
        if (id > 0) {
            // 获取NavigationBar是否显示的返回值
            haveNav = resources.getBoolean(id);
        }
        try {
            // 反射 android.os.SystemProperties 类,判断是否有虚拟按键
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // SystemProperties.get is static, so the receiver argument to invoke is ignored; an
            // unset property comes back as an empty string.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // "1" means hardware keys and therefore no bar, and "0" forces a bar; any other value
            // keeps the result from the resource.
            if ("1".equals(navBarOverride)) {
                haveNav = false;
            } else if ("0".equals(navBarOverride)) {
                haveNav = true;
            }
        } catch (Exception e) {
        }
        return haveNav;
    }
}
