/*
 * Checks the group sign screen, and the application list with group creation, against answers
 * primed on the server. The sign test swaps the sign_record answer between taps, so the status
 * flips from 签到 to 签退 only when the screen reloads the record after signing. The apply test
 * changes the saved VIP flag between two taps on the same button to cover both outcomes.
 */
package com.lc.orientallove.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.ui.activity.CreateGroupActivity;
import com.lc.orientallove.chat.ui.activity.MyApplyActivity;
import com.lc.orientallove.chat.ui.activity.SignActivity;
import com.lc.orientallove.chat.ui.dialog.GroupTypeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import standin.ApiServer;

/** Sign in and out of a group, the application list and creating a group (members only). */
public class GroupSignApplyTest extends ChatTestBase {

    @Test
    public void signInThenSignOut() {
        // An empty sign record makes the status read 签到, and the first sign goes out with type 0.
        server.answer("v2.0/group/sign_record", "{\"code\":0,\"result\":[]}").answer("v2.0/group/sign", "{\"code\":0,\"message\":\"签到成功\"}");
        SignActivity a = Robolectric.buildActivity(SignActivity.class, new Intent().putExtra("chat_group_id", "g1")).setup().get();
        TextView status = a.findViewById(R.id.tv_status);
        await(() -> "签到".equals(status.getText().toString()));

        a.findViewById(R.id.ll).performClick();
        // The record answer is replaced before confirming, so the reload after the sign request
        // returns one type 0 entry and the status turns to 签退.
        server.answer("v2.0/group/sign_record", "{\"code\":0,\"result\":[{\"chat_group_id\":\"g1\",\"type\":\"0\",\"sign_time\":\"2026-12-17 08:00:00\"}]}");
        click(latestDialog(), "确定");
        ApiServer.Request sign = awaitRequest("v2.0/group/sign");
        assertEquals("0", sign.form.get("type"));
        assertEquals("g1", sign.form.get("chat_group_id"));
        await(() -> "签退".equals(status.getText().toString()));

        a.findViewById(R.id.ll).performClick();
        click(latestDialog(), "确定");
        // Requests are counted rather than read from the last one, because the second sign reuses
        // the same path; its type must be 1.
        await(() -> server.requests().stream().filter(r -> r.path.equals("v2.0/group/sign")).count() == 2);
        assertEquals("1", server.last("v2.0/group/sign").form.get("type"));
    }

    @Test
    public void applicationsAndCreateGroupForMembersOnly() {
        server.answer("v2.0/group/apply_list", "{\"code\":0,\"result\":[{\"group_name\":\"读书会\",\"address\":\"南街\",\"type\":\"1\",\"status\":\"0\"}]}")
                .answer("v2.0/group/create", "{\"code\":0,\"message\":\"申请已提交\"}");
        // With the VIP flag at 0, 创建群聊 shows a toast and starts nothing.
        BaseApplication.basePreferences.saveIs165Vip("0");
        MyApplyActivity list = Robolectric.buildActivity(MyApplyActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        await(() -> shows(root, "读书会"));

        click(root, "创建群聊");
        assertEquals("您当前不是会员无法创建群组", toastText());
        assertNull(Shadows.shadowOf(list).getNextStartedActivity());

        BaseApplication.basePreferences.saveIs165Vip("1");
        click(root, "创建群聊");
        Intent open = awaitStarted(list, CreateGroupActivity.class);
        CreateGroupActivity create = Robolectric.buildActivity(CreateGroupActivity.class, open).setup().get();
        ((EditText) create.findViewById(R.id.et_group_name)).setText("跑步群");
        // Committing with a name but no type chosen sends no create request.
        create.findViewById(R.id.tv_commit).performClick();
        assertNull(server.last("v2.0/group/create"));
        create.findViewById(R.id.rl_type).performClick();
        // Choosing tv_sq in the type dialog is sent as type 2.
        dialogRoot(create, GroupTypeDialog.class).findViewById(R.id.tv_sq).performClick();
        ((EditText) create.findViewById(R.id.et_group_address)).setText("北门");
        create.findViewById(R.id.tv_commit).performClick();

        ApiServer.Request req = awaitRequest("v2.0/group/create");
        assertEquals("跑步群", req.form.get("group_name"));
        assertEquals("2", req.form.get("type"));
        assertEquals("北门", req.form.get("address"));
        await(create::isFinishing);
        // A second apply_list request shows that the list reloads after the create succeeds and
        // the form finishes.
        await(() -> server.requests().stream().filter(r -> r.path.equals("v2.0/group/apply_list")).count() == 2);
    }
}
