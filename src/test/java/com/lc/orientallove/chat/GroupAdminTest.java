/*
 * Runs the group administration screens with the IM client connected as m1 and group g1 saved
 * through GroupChatTest.storeGroup. The group's second argument is m1 for the tests where the user
 * acts, and u9 in the test where setting a position is refused. Member rows are ticked through
 * tapCheck. Each request is read back with awaitRequest after the screen sends it. The vote test
 * chains three screens built from the same extras: creating posts the vote and adds a VoteMessage
 * to the group's history, voting sends the chosen option, and the detail screen closes the vote
 * after a dialog confirmation.
 */
package com.lc.orientallove.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lc.orientallove.R;
import com.lc.orientallove.chat.ui.activity.ConversationActivity;
import com.lc.orientallove.chat.ui.activity.GroupCreateVoteActivity;
import com.lc.orientallove.chat.ui.activity.GroupMembersActivity;
import com.lc.orientallove.chat.ui.activity.GroupSetPositionActivity;
import com.lc.orientallove.chat.ui.activity.GroupVoteActivity;
import com.lc.orientallove.chat.ui.activity.GroupVoteDetailActivity;
import com.lc.orientallove.chat.ui.dialog.GroupSetPositionDialog;
import com.lc.orientallove.chat.ui.message.VoteMessage;

import org.junit.Test;
import standin.ApiServer;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** The owner removes members, sets a position (refused for a non-owner), and runs a vote. */
public class GroupAdminTest extends ChatTestBase {

    /**
     * The name's parent view is taken as the row, so the check view cv must sit under the same
     * parent as the name.
     */
    private static void tapCheck(View root, String name) {
        View row = (View) withText(root, name).get(0).getParent();
        row.findViewById(R.id.cv).performClick();
        idle();
    }

    @Test
    public void ownerRemovesSelectedMembers() {
        connectIm();
        GroupChatTest.storeGroup("g1", "m1");
        server.answer("v2.0/group/user_list", GroupChatTest.MEMBERS).answer("v2.0/group/quit", "{\"code\":0,\"message\":\"已移出\"}");
        GroupMembersActivity a = Robolectric.buildActivity(GroupMembersActivity.class, new Intent().putExtra("targetId", "g1")).setup().get();
        View root = a.getWindow().getDecorView();
        await(() -> shows(root, "小李"));

        // Confirming with nobody ticked sends no quit request.
        click(root, "确定");
        assertNull(server.last("v2.0/group/quit"));
        tapCheck(root, "小红");
        tapCheck(root, "小李");
        click(root, "确定");

        ApiServer.Request quit = awaitRequest("v2.0/group/quit");
        // Both ticked members go out as one comma-joined user_id value.
        assertEquals("u2,u3", quit.form.get("user_id"));
        assertEquals("g1", quit.form.get("chat_group_id"));
        // The screen closes once the removal answer is handled.
        await(a::isFinishing);
    }

    @Test
    public void setPositionSendsMemberAndCode() {
        connectIm();
        GroupChatTest.storeGroup("g1", "m1");
        server.answer("v2.0/group/user_list", GroupChatTest.MEMBERS).answer("v2.0/group/set_position", "{\"code\":0,\"message\":\"设置成功\"}");
        GroupSetPositionActivity a = Robolectric.buildActivity(GroupSetPositionActivity.class, new Intent().putExtra("chat_group_id", "g1")).setup().get();
        View root = a.getWindow().getDecorView();
        await(() -> shows(root, "小红"));

        tapCheck(root, "小红");
        click(root, "选择职位");
        // The position dialog is a DialogFragment found with its class name as tag; its second
        // choice is sent as position 2.
        dialogRoot(a, GroupSetPositionDialog.class).findViewById(R.id.tv_second).performClick();

        ApiServer.Request req = awaitRequest("v2.0/group/set_position");
        assertEquals("u2", req.form.get("user_id"));
        assertEquals("2", req.form.get("position"));
        assertEquals("g1", req.form.get("chat_group_id"));
    }

    @Test
    public void nonOwnerCannotOpenSetPosition() {
        connectIm();
        GroupChatTest.storeGroup("g1", "u9");
        // Opened through IMController, so the screen gets the Intent that startConversation
        // builds.
        ConversationActivity conv = openConversation("g1");
        View root = conv.getWindow().getDecorView();

        click(root, "+");
        click(root, "设置职位");

        // A non-owner only gets a toast, and no screen is started.
        assertEquals("群主才能设置成员职位", toastText());
        assertNull(Shadows.shadowOf(conv).getNextStartedActivity());
    }

    static ConversationActivity openConversation(String groupId) {
        // The conversation is started from the application context, so the Intent is read from the
        // application's shadow and a ConversationActivity is built from it.
        IMController.startConversation(RuntimeEnvironment.getApplication(), Conversation.ConversationType.GROUP, groupId, "一号群");
        Intent open = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ConversationActivity.class, open).setup().get();
    }

    @Test
    public void voteCreateVoteAndEnd() {
        connectIm();
        GroupChatTest.storeGroup("g1", "m1");
        server.answer("v2.0/group/create_vote", "{\"code\":0,\"message\":\"发布成功\",\"result\":{\"vote_id\":\"v1\"}}");
        GroupCreateVoteActivity create = Robolectric.buildActivity(GroupCreateVoteActivity.class, new Intent().putExtra("chat_group_id", "g1")).setup().get();
        ((EditText) create.findViewById(R.id.et_title)).setText("去哪里");
        // Two add taps come before children 0 and 1 of the container are filled as the two
        // options.
        create.findViewById(R.id.tv_add).performClick();
        create.findViewById(R.id.tv_add).performClick();
        LinearLayout options = create.findViewById(R.id.ll_container);
        ((EditText) options.getChildAt(0)).setText("东湖");
        ((EditText) options.getChildAt(1)).setText("西山");
        ((EditText) create.findViewById(R.id.et_num)).setText("1");
        create.findViewById(R.id.tv).performClick();

        ApiServer.Request sent = awaitRequest("v2.0/group/create_vote");
        // The options are sent as one comma-joined value in container order.
        assertEquals("东湖,西山", sent.form.get("option"));
        assertEquals("去哪里", sent.form.get("title"));
        assertEquals("g1", sent.form.get("chat_group_id"));
        // Sending the vote message is asynchronous, so the test waits until the group's local
        // history is no longer empty.
        await(() -> !RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "g1").isEmpty());
        List<Message> msgs = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "g1");
        assertTrue(msgs.get(0).getContent() instanceof VoteMessage);

        String detail = "{\"code\":0,\"result\":{\"title\":\"去哪里\",\"vote_id\":\"v1\",\"limit\":1,\"sum\":0,\"member_id\":\"m1\","
                + "\"option\":[{\"title\":\"东湖\",\"vote_option_id\":\"o1\"},{\"title\":\"西山\",\"vote_option_id\":\"o2\"}]}}";
        // These answers serve both the vote screen and the detail screen, which are built from the
        // same voteIntent.
        server.answer("v2.0/group/vote_details", detail).answer("v2.0/group/vote", "{\"code\":0,\"message\":\"投票成功\"}")
                .answer("v2.0/group/close_vote", "{\"code\":0,\"message\":\"已结束\"}");
        Intent voteIntent = new Intent().putExtra("vote_id", "v1").putExtra("chat_group_id", "g1");
        GroupVoteActivity vote = Robolectric.buildActivity(GroupVoteActivity.class, voteIntent).setup().get();
        View vroot = vote.getWindow().getDecorView();
        await(() -> shows(vroot, "西山"));
        // Tapping the option's label selects it through the nearest row listener; the vote button
        // then sends that option's id.
        click(vroot, "西山");
        vote.findViewById(R.id.tv).performClick();
        ApiServer.Request voted = awaitRequest("v2.0/group/vote");
        assertEquals("o2", voted.form.get("vote_option_id"));
        assertEquals("v1", voted.form.get("vote_id"));

        GroupVoteDetailActivity end = Robolectric.buildActivity(GroupVoteDetailActivity.class, voteIntent).setup().get();
        View eroot = end.getWindow().getDecorView();
        await(() -> shows(eroot, "去哪里"));
        androidx.recyclerview.widget.RecyclerView rv = end.findViewById(R.id.recyclerview);
        // The end button sits at the bottom of the list, so the list is scrolled to its last item
        // and the test waits until the button is bound and visible.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        await(() -> end.findViewById(R.id.tv_cancel) != null && end.findViewById(R.id.tv_cancel).getVisibility() == View.VISIBLE);
        end.findViewById(R.id.tv_cancel).performClick();
        // Ending needs a dialog confirmation before close_vote is sent, and the detail screen then
        // closes.
        click(latestDialog(), "确定");
        assertEquals("v1", awaitRequest("v2.0/group/close_vote").form.get("vote_id"));
        await(end::isFinishing);
    }
}
