/*
 * Shows the upgrade screen with upgrade information supplied by a Robolectric shadow of Bugly's
 * Beta, and checks the forced-upgrade close path. ShadowBeta returns whatever its static info
 * field holds, and its download-listener calls do nothing, so the activity builds without the SDK
 * running. The test installs a SecurityManager that turns System.exit into an exception, so the
 * exit can be caught. The previous manager is put back afterwards.
 */
package com.lc.orientallove.bugly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.widget.TextView;

import com.lc.orientallove.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.security.Permission;

/** 升级弹窗：显示交给它的版本号和更新内容；强制升级时点关闭结束整个应用。 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = UpgradeActivityTest.ShadowBeta.class)
public class UpgradeActivityTest {

    /** Bugly 的 Beta 从它的升级策略里给出 UpgradeInfo；测试直接给出。 */
    @Implements(Beta.class)
    public static class ShadowBeta {
        /**
         * Set by the test before the activity is built; getUpgradeInfo hands it back unchanged, so
         * it is null if never set.
         */
        static UpgradeInfo info;

        @Implementation
        protected static UpgradeInfo getUpgradeInfo() {
            return info;
        }

        @Implementation
        protected static void registerDownloadListener(DownloadListener listener) {
        }

        @Implementation
        protected static void unregisterDownloadListener() {
        }
    }

    @Test
    public void forcedUpgradeShowsVersionAndCloseEndsTheApp() {
        UpgradeInfo info = new UpgradeInfo(null);
        info.versionName = "2.1.0";
        info.newFeature = "1. 新增会议\n2. 修复已知问题";
        // upgradeType 2 is the value this test uses for a forced upgrade, where closing must end
        // the app.
        info.upgradeType = 2;
        ShadowBeta.info = info;
        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        assertEquals("V 2.1.0", ((TextView) activity.findViewById(R.id.new_version_ver1)).getText().toString());
        assertEquals(info.newFeature, ((TextView) activity.findViewById(R.id.new_version_ver2)).getText().toString());

        SecurityManager before = System.getSecurityManager();
        // checkPermission is overridden to allow everything, so installing this manager blocks
        // nothing but exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The status is put into the message so the catch can check the app exited with 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.findViewById(R.id.new_version_delete).performClick();
            // Reached only if the close click returned without calling exit.
            fail("强制升级关闭后应结束应用");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so the previous manager comes back even when an assertion fails.
            System.setSecurityManager(before);
        }
        // The activity is also finishing after the blocked exit.
        assertTrue(activity.isFinishing());
    }
}
