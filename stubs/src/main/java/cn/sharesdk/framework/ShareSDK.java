// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK: hands out the platforms by name (the two WeChat ones).
package cn.sharesdk.framework;

import android.app.Activity;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static WeakReference<Activity> activity;

    /** 按名字取平台；未知的名字得到 null。 */
    public static synchronized Platform getPlatform(String name) {
        // Only the two WeChat names give a platform in this stub, unlike ShareSDK, which also
        // serves its other bundled platforms.
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) platform = new Wechat();
            else if (WechatMoments.NAME.equals(name)) platform = new WechatMoments();
            if (platform != null) PLATFORMS.put(name, platform);
        }
        return platform;
    }

    public static void setActivity(Activity activity) {
        ShareSDK.activity = new WeakReference<>(activity);
    }
}
