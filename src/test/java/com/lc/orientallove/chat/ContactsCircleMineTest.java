/*
 * Each test opens the chat main screen through openTab and exercises one tab against canned
 * answers. openTab connects the IM client as m1, answers the group list with an empty array and
 * taps the tab by its label. Taps go through ChatTestBase's text-based click, which climbs to the
 * nearest parent with a listener. Every network step is awaited by polling the main looper. The
 * moments test uses latestPopup to reach the popup that each post's action button opens.
 */
package com.lc.orientallove.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lc.orientallove.R;
import com.lc.orientallove.chat.ui.activity.ChatMainActivity;
import com.lc.orientallove.chat.ui.activity.CircleDistributeActivity;
import com.lc.orientallove.chat.ui.activity.ConversationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.ApiServer;

/** The contacts tree, the moments feed (like, comment, publish) and the chat "me" card, from the chat main screen. */
public class ContactsCircleMineTest extends ChatTestBase {

    private ChatMainActivity openTab(String tab) {
        connectIm();
        // Answered for every tab so the screen's group-list request gets a reply whichever tab is
        // tested.
        server.answer("v2.0/group/list", "{\"code\":0,\"result\":[]}");
        ChatMainActivity chat = Robolectric.buildActivity(ChatMainActivity.class).setup().get();
        click(chat.getWindow().getDecorView(), tab);
        return chat;
    }

    @Test
    public void contactsTreeDrillsDownAndOpensOwnGroup() {
        // Node 1 has two child groups; only the first child's member_id m1 equals the logged-in
        // member.
        server.answer("v2.0/organization/father", "{\"code\":0,\"result\":[{\"organization_id\":\"1\",\"pid_id\":\"0\",\"organization_name\":\"总部\",\"son\":["
                + "{\"organization_id\":\"2\",\"pid_id\":\"1\",\"organization_name\":\"一组\",\"group_name\":\"一组\",\"chat_group_id\":\"g1\",\"member_id\":\"m1\",\"son\":[]},"
                + "{\"organization_id\":\"3\",\"pid_id\":\"1\",\"organization_name\":\"二组\",\"chat_group_id\":\"g2\",\"member_id\":\"u9\",\"son\":[]}]}]}");
        ChatMainActivity chat = openTab("通讯录");
        View root = chat.getWindow().getDecorView();
        await(() -> shows(root, "总部"));

        click(root, "总部");
        // Children become visible only after the parent is expanded, so the wait checks isShown
        // rather than presence.
        await(() -> withText(root, "一组").stream().anyMatch(View::isShown));
        // The other child, whose member_id is u9, opens nothing and shows the no-data toast.
        click(root, "二组");
        assertEquals("当前无数据", toastText());
        click(root, "一组");
        // The conversation opens through an implicit Intent whose data URI carries the group's
        // chat_group_id g1 as targetId.
        Intent open = awaitStarted(chat, ConversationActivity.class);
        assertEquals("g1", open.getData().getQueryParameter("targetId"));
    }

    @Test
    public void momentsFeedLikeCommentAndPublish() {
        server.answer("v2.0/moments/list", "{\"code\":0,\"result\":{\"current_page\":1,\"last_page\":1,\"data\":[{\"moments_id\":\"p1\",\"nickname\":\"小红\","
                + "\"content\":\"今天天气好\",\"create_time\":\"2026-12-17 08:00:00\",\"is_fabulous\":0,\"fabulous_list\":[],\"moments_comment\":[],\"multiple_file\":[]}]}}")
                .answer("v2.0/moments/fabulous", "{\"code\":0,\"message\":\"点赞成功\"}")
                .answer("v2.0/moments/comment", "{\"code\":0,\"message\":\"评论成功\",\"result\":{\"moments_id\":\"p1\",\"nickname\":\"小红\",\"content\":\"今天天气好\","
                        + "\"create_time\":\"2026-12-17 08:00:00\",\"fabulous_list\":[],\"moments_comment\":[],\"multiple_file\":[]}}")
                .answer("v2.0/moments/create", "{\"code\":0,\"message\":\"发布成功\"}");
        ChatMainActivity chat = openTab("朋友圈");
        View root = chat.getWindow().getDecorView();
        await(() -> shows(root, "今天天气好"));
        // The feed opened from the chat tab asks with is_my 0.
        assertEquals("0", server.last("v2.0/moments/list").form.get("is_my"));

        // The post's row is the parent of its content text; its ibtn opens the like and comment
        // popup.
        View row = (View) withText(root, "今天天气好").get(0).getParent();
        row.findViewById(R.id.ibtn).performClick();
        // The popup is re-read after each ibtn tap because latestPopup returns only the most
        // recent PopupWindow.
        latestPopup().findViewById(R.id.tv_praise).performClick();
        assertEquals("p1", awaitRequest("v2.0/moments/fabulous").form.get("moments_id"));

        row.findViewById(R.id.ibtn).performClick();
        latestPopup().findViewById(R.id.tv_comment).performClick();
        // The comment input at the bottom appears only after the popup's comment action.
        await(() -> chat.findViewById(R.id.ll_bottom).isShown());
        ((EditText) chat.findViewById(R.id.et)).setText("真好");
        chat.findViewById(R.id.tv_send).performClick();
        ApiServer.Request comment = awaitRequest("v2.0/moments/comment");
        assertEquals("真好", comment.form.get("content"));
        assertEquals("p1", comment.form.get("moments_id"));

        CircleDistributeActivity post = Robolectric.buildActivity(CircleDistributeActivity.class).setup().get();
        View proot = post.getWindow().getDecorView();
        // Publishing with empty content only gives a toast.
        click(proot, "发布");
        assertEquals("请输入内容", toastText());
        ((EditText) post.findViewById(R.id.et)).setText("新动态");
        click(proot, "发布");
        // A filled post needs a second confirmation in a plain dialog before the create request is
        // sent.
        click(latestDialog(), "确定");
        ApiServer.Request created = awaitRequest("v2.0/moments/create");
        assertEquals("新动态", created.form.get("content"));
        assertEquals("0", created.form.get("type"));
        // All recorded requests are counted; a second moments/list request shows the feed is
        // requested again after publishing.
        await(() -> server.requests().stream().filter(r -> r.path.equals("v2.0/moments/list")).count() == 2);
    }

    /**
     * Idles first so a popup shown by the last click is registered before the application's shadow
     * is asked for it.
     */
    private static View latestPopup() {
        idle();
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
    }

    @Test
    public void meCardShowsOwnDetails() {
        server.answer("v2.0/group/user_details", "{\"code\":0,\"result\":{\"user_id\":\"m1\",\"nickname\":\"阿明\",\"age\":\"30\",\"phone\":\"13800000000\",\"address\":\"东门\"}}");
        ChatMainActivity chat = openTab("我");
        View root = chat.getWindow().getDecorView();
        await(() -> shows(root, "13800000000"));
        assertTrue(shows(root, "东门"));
        // The card request asks for the logged-in member's own id, m1.
        assertEquals("m1", server.last("v2.0/group/user_details").form.get("user_id"));
    }
}
