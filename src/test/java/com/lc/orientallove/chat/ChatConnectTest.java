/*
 * Starts with an empty saved IM token, so tapping the second main tab has to fetch one from the
 * group/getToken answer. awaitStarted polls until the chat screen's Intent is recorded. The test
 * then checks that the token was saved and the IM client is logged in as the returned userId. A
 * chat screen built from that Intent must show every tab label.
 */
package com.lc.orientallove.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.MainTabActivity;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.ui.activity.ChatMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Tab 2 of the main screen asks for an IM token, connects and opens the chat main screen with its four tabs. */
public class ChatConnectTest extends ChatTestBase {

    @Test
    public void tab2ConnectsAndOpensChatMain() {
        // An empty token is saved so the tap cannot reuse one from an earlier test.
        BaseApplication.basePreferences.saveImToken("");
        server.answer("v2.0/group/getToken", "{\"code\":\"200\",\"token\":\"imtk\",\"userId\":\"m1\"}");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();

        main.findViewById(R.id.tab_layout2).performClick();
        Intent started = awaitStarted(main, ChatMainActivity.class);

        assertEquals("imtk", BaseApplication.basePreferences.getImToken());
        assertEquals("m1", io.rong.imlib.RongIMClient.getInstance().getCurrentUserId());
        ChatMainActivity chat = Robolectric.buildActivity(ChatMainActivity.class, started).setup().get();
        View root = chat.getWindow().getDecorView();
        for (String tab : new String[]{"群聊", "通讯录", "朋友圈", "我"}) {
            assertTrue(tab, shows(root, tab));
        }
    }
}
