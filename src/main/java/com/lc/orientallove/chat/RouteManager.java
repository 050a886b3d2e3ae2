package com.lc.orientallove.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 群聊模块的页面跳转：所有群聊页面都从这里打开，传入的 Bundle 原样放进 Intent 的 extras，
 * 目标页面用 getIntent().getExtras() / getStringExtra() 读取。
 */
public class RouteManager {

    private static final RouteManager INSTANCE = new RouteManager();

    private RouteManager() {
    }

    public static RouteManager get() {
        return INSTANCE;
    }

    /**
     * @param bundle 可为 null（目标页面不需要参数）
     */
    public void startActivity(Context context, Bundle bundle, Class<? extends Activity> cls) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // 从非 Activity 的 Context（如消息条目的 View 所在的 Application）启动时需要新任务栈
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
