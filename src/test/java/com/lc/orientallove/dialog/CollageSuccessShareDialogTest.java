/*
 * Drives the share dialog under Robolectric. show() builds the dialog on a bare Activity, attaches
 * a listener that records every share outcome into errors, and pumps the main looper. tap() clicks
 * a grid cell by position. One test checks the six entries and the two title texts. It also checks
 * that the WeChat-friends entry, with no WeChat client installed, closes the dialog and reports
 * exactly one error. The other test checks that the QR-code entry replaces the dialog with a
 * CollageEwmDialog and reports nothing.
 */
package com.lc.orientallove.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;

/** 分享弹窗：列出各分享方式；本机没装微信，分享给微信好友时回报失败；点二维码换成二维码弹窗。 */
@RunWith(RobolectricTestRunner.class)
public class CollageSuccessShareDialogTest {

    /**
     * The listener in show() fills this list. JUnit builds a new test instance for each test
     * method, so every test starts with an empty list.
     */
    private final List<String> errors = new ArrayList<>();

    private CollageSuccessShareDialog show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CollageSuccessShareDialog dialog = new CollageSuccessShareDialog(activity, "http://127.0.0.1/goods?id=7",
                "http://127.0.0.1/7.png", "有机大米", "五常大米 5kg", "1", "2", "59.90");
        dialog.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                errors.add("完成");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                errors.add(platform.getName() + ":" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int action) {
                errors.add("取消");
            }
        });
        dialog.show();
        // Runs the work queued on the main looper by show(), so the grid's child views exist
        // before getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void tap(CollageSuccessShareDialog dialog, int position) {
        View item = dialog.gridView.getChildAt(position);
        // Goes through the AdapterView click path, so the dialog's item listener runs as it would
        // for a user tap. The position is also passed as the item id.
        dialog.gridView.performItemClick(item, position, position);
        // Drains whatever the click posted, such as dismissing this dialog or showing another one,
        // before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wechatShareReportsTheClientMissing() {
        CollageSuccessShareDialog dialog = show();
        String[] names = {"朋友圈", "微信好友", "QQ好友", "QQ空间", "二维码", "取消"};
        assertEquals(names.length, dialog.gridView.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            TextView name = dialog.gridView.getChildAt(i).findViewById(com.lc.orientallove.R.id.item_collage_share_name);
            assertEquals(names[i], name.getText().toString());
        }
        assertEquals("还差2人", dialog.titleF.getText().toString());
        assertEquals("分享到朋友圈邀请好友拼单", dialog.title2.getText().toString());

        // Index 1 is 微信好友 in the names array above.
        tap(dialog, 1);
        assertFalse(dialog.isShowing());
        assertEquals(1, errors.size());
        // The expected text is the platform name, a colon and the throwable's message, exactly as
        // onError in show() builds it.
        assertEquals(Wechat.NAME + ":未安装微信客户端", errors.get(0));
    }

    @Test
    public void qrCodeEntryOpensTheQrDialog() {
        CollageSuccessShareDialog dialog = show();
        // Index 4 is 二维码 in the entry order checked by the first test.
        tap(dialog, 4);
        assertFalse(dialog.isShowing());
        // ShadowDialog gives the most recently shown dialog. The cast fails the test if the QR
        // entry opened any other kind of dialog.
        CollageEwmDialog ewm = (CollageEwmDialog) ShadowDialog.getLatestDialog();
        assertTrue(ewm.isShowing());
        assertEquals("扫描二维码，和我一起拼单",
                ((TextView) ewm.findViewById(com.lc.orientallove.R.id.collage_ewm_title)).getText().toString());
        assertTrue(errors.isEmpty());
    }
}
