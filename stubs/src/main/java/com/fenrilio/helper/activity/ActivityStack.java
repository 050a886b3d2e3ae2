// Stand-in for com.fenrilio.helper.activity.ActivityStack of the maker's helper library (no registry serves it):
// the list of open activities (kept by AppApplication's lifecycle callbacks), to finish some of them by class.
// An activity joins the list once its onCreate has returned, so code that runs inside onCreate (e.g. the
// WeChat result screen's handleIntent → onResp) sees the screen it was opened over as the top.
// Members the tree calls only.
package com.fenrilio.helper.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈：记录已打开的界面，按类关闭。
 */
public class ActivityStack {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    /** 由 AppApplication 注册：界面创建完入栈，销毁时出栈 */
    public static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        /** onCreate 执行完才入栈：界面在自己的 onCreate 里看到的栈顶是打开它的那个界面 */
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            ACTIVITIES.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
        }
    };

    /**
     * 栈顶（最后打开）的界面，没有时为 null。
     */
    public static Activity getTopActivity() {
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }

    /**
     * 关闭该类的所有界面。
     */
    public static void finishActivity(Class<? extends Activity> cls) {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (activity.getClass() == cls && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭这几类的所有界面。
     */
    @SafeVarargs
    public static void finishActivitys(Class<? extends Activity>... classes) {
        for (Class<? extends Activity> cls : classes) {
            finishActivity(cls);
        }
    }

    /**
     * 只留下该类的界面，其余全部关闭。
     */
    public static void retainActivity(Class<? extends Activity> cls) {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (activity.getClass() != cls && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
