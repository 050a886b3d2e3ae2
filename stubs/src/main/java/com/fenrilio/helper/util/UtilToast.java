// Stand-in for com.fenrilio.helper.util.UtilToast of the maker's helper library (no registry serves it):
// a short toast from anywhere, through the application context. Members the tree calls only.
package com.fenrilio.helper.util;

import android.widget.Toast;

import com.fenrilio.helper.app.AppApplication;

/**
 * 吐司提示。
 */
public class UtilToast {

    public static void show(String message) {
        if (AppApplication.INSTANCE != null && message != null && !message.isEmpty()) {
            Toast.makeText(AppApplication.INSTANCE, message, Toast.LENGTH_SHORT).show();
        }
    }
}
