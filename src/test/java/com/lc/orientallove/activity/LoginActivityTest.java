/*
 * Drives LoginActivity through the AccountTestBase helpers. Each test queues canned JSON answers
 * for the login, cart-merge and level endpoints, fills the phone and password fields, and clicks
 * the login button. It then checks the captured requests, the values stored in preferences, and
 * the toasts. The Events subscriber collects LoginEvent posts from the process-wide default
 * EventBus so a test can count them, which is why it is unregistered at the end. The gate test
 * calls CheckLoginStartActivity before logging in, so the action it passes is held until the login
 * finishes.
 */
package com.lc.orientallove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.eventbus.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import standin.ApiServer;

public class LoginActivityTest extends AccountTestBase {

    /**
     * Subscriber registered on the default EventBus; each LoginEvent delivered to it is appended
     * to got, so a test can assert how many posts arrived.
     */
    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(LoginEvent e) {
            got.add(e);
        }
    }

    /**
     * The login answer takes a third argument, and the first test expects that value back as the
     * stored token. The merge and level answers are queued as well because a successful login goes
     * on to call both endpoints.
     */
    private void answerLogin() {
        answer("login/index", "{\"code\":0,\"message\":\"登录成功\",\"data\":{\"member_id\":\"m7\",\"phone\":\"13800138000\","
                + "\"avatar\":\"a.png\",\"nickname\":\"小东\",\"is_distribution\":\"1\"}}", "tk7");
        answer("merge_cart/combine", "{\"code\":0,\"message\":\"ok\"}");
        answer("distribution_level/my_level", "{\"code\":0,\"data\":{\"cur\":{\"distribution_id\":\"d9\"}}}");
    }

    /**
     * Starts a new LoginActivity on each call, so a second attempt in the same test runs on a
     * fresh screen with empty fields.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity a = start(LoginActivity.class, new Intent());
        type(a, R.id.login_phone_phone, phone);
        type(a, R.id.login_name_password, password);
        click(a, R.id.login_tv);
        return a;
    }

    @Test
    public void passwordLoginStoresTokenAndMemberAndPostsLoginEvent() {
        answerLogin();
        Events events = new Events();
        EventBus.getDefault().register(events);
        LoginActivity a = login("13800138000", "pw123");

        ApiServer.Request r = awaitRequest("login/index");
        assertEquals("13800138000", r.form.get("phone"));
        assertEquals("pw123", r.form.get("password"));
        // Waiting for the screen to finish before reading preferences ensures the login answer has
        // been handled first.
        await(a::isFinishing);
        assertEquals("tk7", BaseApplication.basePreferences.getToken());
        assertEquals("m7", BaseApplication.basePreferences.readMemberId());
        assertEquals("小东", BaseApplication.basePreferences.readNickname());
        assertEquals(1, events.got.size());
        // the merge of the guest cart goes out with the new token
        assertEquals("tk7", awaitRequest("merge_cart/combine").header("token"));
        // the distribution id arrives with the answer to the level request
        await(() -> "d9".equals(BaseApplication.basePreferences.getDistributionId()));
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void wrongPhoneOrEmptyPasswordSendsNothing() {
        answerLogin();
        login("12345", "pw123");
        // A five-digit phone is rejected on the screen itself, so no login request reaches the
        // server.
        assertFalse(sent("login/index"));

        login("13800138000", "");
        assertEquals("请输入密码", toast());
        assertFalse(sent("login/index"));
    }

    @Test
    public void loginGateOpensLoginAndRunsTheStoredActionAfterLogin() {
        answerLogin();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> ran = new ArrayList<>();

        // A false result means no one is logged in: the gate starts LoginActivity instead of
        // running the action, and the action is kept for later.
        assertFalse(LoginActivity.CheckLoginStartActivity(from, ran::add, 0));
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(ran.isEmpty());

        LoginActivity a = login("13800138000", "pw123");
        await(a::isFinishing);
        // After the login finishes, the stored action runs once and receives the new token string.
        assertEquals(List.of("tk7"), ran);

        // logged in now: the action runs at once, no login screen
        assertTrue(LoginActivity.CheckLoginStartActivity(from, ran::add, 0));
        assertEquals(2, ran.size());
        // Null here shows the gate started no second screen on the logged-in path.
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void weChatLoginAsksToInstallWeChat() {
        LoginActivity a = start(LoginActivity.class, new Intent());
        // The login_login_wx button only shows a toast in this setup, and the server records no
        // request at all.
        click(a, R.id.login_login_wx);
        assertEquals("请先安装微信", toast());
        assertTrue(server.requests().isEmpty());
    }
}
