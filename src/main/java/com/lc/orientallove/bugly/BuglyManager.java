/*
 * Sets up the Bugly crash and upgrade SDK, opening UpgradeActivity whenever the SDK reports an
 * upgrade. The listeners are static fields on Beta, assigned before Bugly.init runs so they are in
 * place once the SDK starts. All upgrade-state callbacks are empty.
 */
package com.lc.orientallove.bugly;

import android.content.Context;
import android.content.Intent;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

public class BuglyManager {
    public static void init(Context context, String bugId, boolean isDebug) {
        /**
         * 设置回调
         */
        Beta.upgradeListener = new UpgradeListener() {
            @Override
            public void onUpgrade(int status, UpgradeInfo upgradeInfo, boolean isManual, boolean isSilence) {


                if(upgradeInfo != null){
                    Intent intent = new Intent();
                    intent.setClass(context,UpgradeActivity.class);
                    // The given context may not be an Activity, and starting an Activity from such
                    // a context needs FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        };

        Beta.upgradeStateListener = new UpgradeStateListener() {
            @Override
            public void onUpgradeSuccess(boolean isManual) {
            }

            @Override
            public void onUpgradeFailed(boolean isManual) {
            }

            @Override
            public void onUpgrading(boolean isManual) {
            }

            @Override
            public void onDownloadCompleted(boolean isManual) {
            }

            @Override
            public void onUpgradeNoVersion(boolean isManual) {
            }

        };

        // Starts the SDK with the given app id; isDebug is passed straight through.
        Bugly.init(context, bugId, isDebug);

    }
}
