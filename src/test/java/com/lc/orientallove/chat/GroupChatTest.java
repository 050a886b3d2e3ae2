/*
 * Drives the group chat screens under Robolectric against the scripted ApiServer and the IM
 * client. Each test connects IM, primes server answers by path, builds an activity and then checks
 * four things: what its window shows, which requests reached the server, what landed in the Room
 * database or the IM history, and which activity was started next. Answers are registered before
 * the activity is built, because the screens send their requests while they are set up. storeGroup
 * is shared with MeetingTest, which uses it to choose the group's owner.
 */
package com.lc.orientallove.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.lc.orientallove.MainTabActivity;
import com.lc.orientallove.chat.room.GroupInfoEntity;
import com.lc.orientallove.chat.room.MyDatabase;
import com.lc.orientallove.chat.ui.activity.ChatMainActivity;
import com.lc.orientallove.chat.ui.activity.ConversationActivity;
import com.lc.orientallove.chat.ui.activity.ConversationSettingActivity;
import com.lc.orientallove.chat.ui.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/** The group list, a group conversation, the group settings with the invite link, and joining from a copied invite. */
public class GroupChatTest extends ChatTestBase {

    /**
     * One group g1 owned by m1, with an address, so the test can check that fields the list does
     * not show are stored too.
     */
    static final String GROUPS = "{\"code\":0,\"result\":[{\"chat_group_id\":\"g1\",\"member_id\":\"m1\",\"group_name\":\"一号群\",\"type\":\"0\",\"address\":\"东门\"}]}";
    /**
     * Three members of g1 with differing position values; the settings test expects the names of
     * u2 and u3 to appear.
     */
    static final String MEMBERS = "{\"code\":0,\"result\":[{\"user_id\":\"m1\",\"nickname\":\"阿明\",\"position\":\"3\",\"avatar\":\"\"},"
            + "{\"user_id\":\"u2\",\"nickname\":\"小红\",\"position\":\"0\",\"avatar\":\"\"},{\"user_id\":\"u3\",\"nickname\":\"小李\",\"position\":\"1\",\"avatar\":\"\"}]}";

    /**
     * Writes a group row straight into the app's database singleton, so screens that read the
     * group from the database find its name and owner member_id; no address is set.
     */
    static void storeGroup(String id, String owner) {
        GroupInfoEntity e = new GroupInfoEntity();
        e.chat_group_id = id;
        e.member_id = owner;
        e.group_name = "一号群";
        e.type = "0";
        MyDatabase.getInstance().getGroupInfoDao().insert(e);
    }

    @Test
    public void groupListShowsServerGroupsAndStoresThem() {
        connectIm();
        server.answer("v2.0/group/list", GROUPS).answer("v2.0/group/user_list", MEMBERS);
        // A group message is sent first so that g1 already has a conversation and a last message
        // when the list is built.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.GROUP, "g1", TextMessage.obtain("你好"), null, null, null);
        ChatMainActivity chat = Robolectric.buildActivity(ChatMainActivity.class).setup().get();
        View root = chat.getWindow().getDecorView();

        // The database row and the user_list request are checked only after the group name shows,
        // so the group/list answer has been handled by then.
        await(() -> shows(root, "一号群"));
        GroupInfoEntity stored = MyDatabase.getInstance().getGroupInfoDao().getGroupInfo("g1");
        assertEquals("东门", stored.address);
        // The member list is requested with the group's id in the chat_group_id form field.
        assertEquals("g1", awaitRequest("v2.0/group/user_list").form.get("chat_group_id"));

        click(root, "一号群");
        // Tapping the row opens the conversation through a URI whose targetId query parameter
        // carries the group id.
        Intent open = awaitStarted(chat, ConversationActivity.class);
        assertEquals("g1", open.getData().getQueryParameter("targetId"));
    }

    @Test
    public void groupListPreviewsTheLastMessageOfASenderWithoutARole() {
        connectIm();
        server.answer("v2.0/group/list", GROUPS);
        // m1 gets a group nickname in the IM cache but no position, unlike in MEMBERS; the list
        // must still preview the message text for such a sender.
        RongIM.getInstance().refreshGroupUserInfoCache(new GroupUserInfo("g1", "m1", "阿明"));
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.GROUP, "g1", TextMessage.obtain("你好"), null, null, null);
        View root = Robolectric.buildActivity(ChatMainActivity.class).setup().get().getWindow().getDecorView();

        await(() -> shows(root, "一号群"));
        assertTrue(shows(root, "你好"));
    }

    @Test
    public void conversationSendsAndShowsText() {
        connectIm();
        storeGroup("g1", "m1");
        // startConversation only fires an intent, so the test takes that intent from the
        // application's started activities and builds ConversationActivity from it, keeping the
        // extras the app itself sets.
        IMController.startConversation(RuntimeEnvironment.getApplication(), Conversation.ConversationType.GROUP, "g1", "一号群");
        Intent open = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ConversationActivity conv = Robolectric.buildActivity(ConversationActivity.class, open).setup().get();
        View root = conv.getWindow().getDecorView();
        assertTrue(shows(root, "一号群"));

        // The message box is taken as the first EditText among the views whose text is empty.
        EditText input = (EditText) withText(root, "").stream().filter(v -> v instanceof EditText).findFirst().get();
        input.setText("大家好");
        click(root, "发送");

        await(() -> shows(root, "大家好"));
        // Exactly one message in g1's history shows the send went through the IM client once.
        assertEquals(1, RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "g1").size());
    }

    @Test
    public void settingsShowMembersAndCopyInviteLink() {
        connectIm();
        // Group type 1 is expected to be shown as 交流群.
        server.answer("v2.0/group/details", "{\"code\":0,\"result\":{\"chat_group_id\":\"g1\",\"member_id\":\"m1\",\"group_name\":\"一号群\",\"type\":\"1\",\"address\":\"东门\"}}")
                .answer("v2.0/group/user_list", MEMBERS);
        // The settings screen gets the group id only from the targetId extra.
        Intent intent = new Intent().putExtra("targetId", "g1");
        ConversationSettingActivity set = Robolectric.buildActivity(ConversationSettingActivity.class, intent).setup().get();
        View root = set.getWindow().getDecorView();

        await(() -> shows(root, "小红"));
        assertTrue(shows(root, "交流群"));
        assertTrue(shows(root, "小李"));

        // The share handler is called directly with a null view, so this path must not depend on
        // its argument.
        set.onRightItemClick(null);
        click(dialogRoot(set, ShareDialog.class), "复制链接");
        ClipboardManager cm = (ClipboardManager) set.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = cm.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied invite is Base64 of group&&<id>; it is decoded as UTF-8 and compared with
        // group&&g1.
        assertEquals("group&&g1", new String(Base64.decode(copied, Base64.DEFAULT), StandardCharsets.UTF_8));
    }


    @Test
    public void copiedInviteAtStartOffersToJoin() {
        connectIm();
        server.answer("v2.0/group/join", "{\"code\":0,\"message\":\"加入成功\"}");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the same invite format the settings test copies, for group g9, and
        // it is set before MainTabActivity is built so the main screen finds it while starting.
        cm.setPrimaryClip(ClipData.newPlainText("invite", Base64.encodeToString("group&&g9".getBytes(), Base64.DEFAULT)));
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();

        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && shows(latestDialog(), "是否加入群组？"));
        click(latestDialog(), "确定");

        assertEquals("g9", awaitRequest("v2.0/group/join").form.get("chat_group_id"));
        // After the join answer, one message appears in g9's IM history.
        await(() -> RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "g9").size() == 1);
        assertNotNull(main);
    }
}
