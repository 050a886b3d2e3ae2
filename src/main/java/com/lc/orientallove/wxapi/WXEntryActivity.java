/*
 * Handles requests that WeChat forwards through the ShareSDK handler base class. A request message
 * brings up the app's normal launch screen, and a show message pops up the extension info it
 * carries. The window is switched to fullscreen right after the base class setup.
 */
package com.lc.orientallove.wxapi;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this activity's window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage data) {
        if (data != null) {
            // 调用初始化的页面
            PackageManager packageManager = getPackageManager();
            // The launcher's intent for this package opens the app at its usual entry screen. A
            // null message does nothing.
            Intent it = packageManager.getLaunchIntentForPackage(getPackageName());
            startActivity(it);
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage data) {
        // Only app-extend payloads are shown. A null message or any other media type is ignored.
        if (data != null && data.mediaObject != null
                && (data.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) data.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
           // Also logs extInfo at error level.
           Log.e("onShowMessageFq: ", obj.extInfo);
        }
    }
}
