/*
 * Opens WXEntryActivity with a request kind and ext info in its intent extras, and checks two
 * paths. A "get" request starts MainTabActivity, and a "show" request shows the ext info in a
 * toast.
 */
package com.lc.orientallove.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lc.orientallove.MainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 微信带消息打开应用，回到启动页；微信显示应用的消息时提示其 extInfo。 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private WXEntryActivity open(String request) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtra("wx_request", request).putExtra("wx_ext_info", "group=g1");
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void aMessageOpensTheLauncherAndAShownMessageToastsItsInfo() {
        WXEntryActivity entry = open("get");
        Intent started = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), started.getComponent().getClassName());

        // Opens a fresh activity. ShadowToast reports only the latest toast, so the assertion
        // checks the text from the show path.
        open("show");
        assertEquals("group=g1", ShadowToast.getTextOfLatestToast());
    }
}
