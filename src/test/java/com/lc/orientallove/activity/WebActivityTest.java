/*
 * Follows the agreement link in two steps: the Intent recorded when the link is clicked, then a
 * WebActivity built from that same Intent. The title is searched anywhere in the window. The
 * loaded address is read from Robolectric's WebView shadow, which only records it.
 */
package com.lc.orientallove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lc.orientallove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The registration screen's agreement opens the web page with its title and address. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void agreementOpensWebPageWithTitleAndUrl() {
        Register1Activity register = Robolectric.buildActivity(Register1Activity.class).setup().get();
        Screens.click(register.findViewById(R.id.user_tv1));
        Intent open = shadowOf(register).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        assertNotNull(Screens.findText(web.getWindow().getDecorView(), "注册协议"));
        assertEquals("http://www.app-site.example/v2.0/html/article_view?article_id=17", shadowOf(web.webView).getLastLoadedUrl());
    }
}
