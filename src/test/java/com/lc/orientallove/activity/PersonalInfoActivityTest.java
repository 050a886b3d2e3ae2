/*
 * Checks PersonalInfoActivity against canned my/info and my/other answers. The rows show the
 * member data, and the nickname from the answer is saved to preferences. A sex pick in the dialog
 * and a nickname edit in NickNameActivity each send a my/other request that names the changed
 * field in other. The row helper reads each row's second child as its value text, so it depends on
 * that layout order. The last step checks that the member card link carries the saved parameter
 * URL-encoded.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.activity.Screens.clickInDialog;
import static com.lc.orientallove.activity.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

/** The profile shows the member data from my/info; a sex or nickname change sends the new value to my/other. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(null).pointApp()
                .answer("v2.0/my/info", "{\"code\":0,\"data\":{\"avatar\":\"\",\"username\":\"m13800138000\",\"nickname\":\"小林\",\"sex\":\"1\"}}")
                .answer("v2.0/my/other", "{\"code\":0,\"message\":\"修改成功\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String row(PersonalInfoActivity activity, int id) {
        // Assumes the row is a RelativeLayout whose child at index 1 is a TextView. A change to
        // that row layout breaks every lookup made through this helper.
        return ((TextView) ((RelativeLayout) activity.findViewById(id)).getChildAt(1)).getText().toString();
    }

    @Test
    public void showsMemberDataAndSendsSexAndNickname() throws Exception {
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        waitUntil(() -> row(activity, R.id.personal_rl_nickname).equals("小林"));
        assertEquals("m13800138000", row(activity, R.id.personal_rl_hym));
        // Sex "1" is shown as 男; picking 女 below sends "0".
        assertEquals("男", row(activity, R.id.personal_rl_sex));
        assertEquals("小林", BaseApplication.basePreferences.readNickname());

        activity.findViewById(R.id.personal_rl_sex).performClick();
        clickInDialog("女");
        waitUntil(() -> row(activity, R.id.personal_rl_sex).equals("女"));
        assertEquals("sex", server.last("v2.0/my/other").form.get("other"));
        assertEquals("0", server.last("v2.0/my/other").form.get("sex"));

        // 昵称：进入修改昵称页（带上当前昵称），保存后个人资料页随之更新
        activity.findViewById(R.id.personal_rl_nickname).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NickNameActivity.class.getName(), next.getComponent().getClassName());
        // NickNameActivity is built from the captured intent, so the current nickname carried in
        // it prefills the input.
        NickNameActivity nickName = Robolectric.buildActivity(NickNameActivity.class, next).setup().get();
        TextView input = nickName.findViewById(R.id.nickname_et);
        assertEquals("小林", input.getText().toString());
        input.setText("林小林");
        nickName.findViewById(R.id.base_title_right_name).performClick();
        waitUntil(nickName::isFinishing);
        assertEquals("nickname", server.last("v2.0/my/other").form.get("other"));
        assertEquals("林小林", server.last("v2.0/my/other").form.get("nickname"));
        // Once the edit screen has finished, the profile row already shows the new nickname.
        assertEquals("林小林", row(activity, R.id.personal_rl_nickname));

        // 会员卡页的地址带编码过的 parameter
        BaseApplication.basePreferences.saveParamter("p1+/=");
        Screens.click(activity.findViewById(R.id.personal_rl_hyma));
        // The parameter p1+/= becomes p1%2B%2F%3D: the plus, slash and equals signs are
        // percent-encoded before being appended after parameter=.
        assertEquals("https://app.example/v2.0/my/index_web?parameter=p1%2B%2F%3D", shadowOf(activity).getNextStartedActivity().getStringExtra("file"));
    }
}
