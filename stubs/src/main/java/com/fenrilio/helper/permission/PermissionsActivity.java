// Stand-in for com.fenrilio.helper.permission.PermissionsActivity of the maker's helper library (no registry serves
// it): asks for runtime permissions from a see-through activity and calls back once all are granted (at once if they
// already are). Members the tree calls only.
package com.fenrilio.helper.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.util.UtilToast;

/**
 * 运行时权限申请页：全部授权后回调 onSuccess，有拒绝时提示并关闭。
 */
public class PermissionsActivity extends Activity {
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 0x7e;
    private static PermissionsCallBack pendingCallBack;

    /**
     * 申请这些权限，全部授权后回调。
     */
    public static void StartActivity(String[] permissions, PermissionsCallBack callBack) {
        Context context = ActivityStack.getTopActivity();
        if (context == null) {
            context = AppApplication.INSTANCE;
        }
        if (allGranted(context, permissions)) {
            callBack.onSuccess();
            return;
        }
        pendingCallBack = callBack;
        Intent intent = new Intent(context, PermissionsActivity.class).putExtra(EXTRA_PERMISSIONS, permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        PermissionsCallBack callBack = pendingCallBack;
        pendingCallBack = null;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        finish();
        if (!granted) {
            UtilToast.show("权限被拒绝，请在设置中开启");
        } else if (callBack != null) {
            callBack.onSuccess();
        }
    }

    /**
     * 全部权限已授权的回调。
     */
    public interface PermissionsCallBack {
        void onSuccess();
    }
}
