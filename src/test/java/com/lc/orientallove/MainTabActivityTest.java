package com.lc.orientallove;

import static com.lc.orientallove.AppStart.settle;
import static com.lc.orientallove.AppStart.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.orientallove.activity.CityChooseActivity;
import com.lc.orientallove.activity.LoginPswActivity;
import com.lc.orientallove.activity.ModifyBingPhoneActivity;
import com.lc.orientallove.activity.MyInformationActivity;
import com.lc.orientallove.activity.RegistGiftActivity;
import com.lc.orientallove.activity.SettingActivity;
import com.lc.orientallove.activity.ShouYinVip165Activity;
import com.lc.orientallove.eventbus.UserInfo;
import com.lc.orientallove.fragment.MineFragment;
import com.lc.orientallove.fragment.main_tab.MainTabHomeFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/** The app starts to the five-tab screen; home and Mine are filled from the server's answers. */
@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    /**
     * Each test gets a new server; the waits poll its record of requests, and last(path) returns
     * the latest one for a path.
     */
    private ApiServer server;
    private MainTabActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(new File("stubs/server/data")).pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The wait is for the home request being sent, not for its reply. That is why settle follows:
     * it gives the reply time to reach the views.
     */
    private void start() throws Exception {
        activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        waitUntil(() -> server.last("v2.0/platform/index") != null);
        settle();
    }

    /**
     * Idling after the click runs whatever the click posted to the main looper, such as fragment
     * transactions, before the test checks the result.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first attached fragment of that class, or null. A null would make the caller's
     * isVisible() throw.
     */
    private Fragment fragment(Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The shown TextView under root that reads text, or null. */
    private static View find(View root, String text) {
        // A hidden view and everything under it count as absent. contentEquals compares only the
        // characters, so styled text still matches.
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                // The search is depth first in child order, and the first match wins.
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void tabsSwapFragmentsOpenTheShopOrToast() throws Exception {
        start();
        // Tab 5 swaps in MineFragment and hides the home fragment; tab 1 swaps them back.
        click(R.id.tab_layout5);
        assertTrue(fragment(MineFragment.class).isVisible());
        assertFalse(fragment(MainTabHomeFragment.class).isVisible());
        click(R.id.tab_layout1);
        assertTrue(fragment(MainTabHomeFragment.class).isVisible());
        assertFalse(fragment(MineFragment.class).isVisible());
        // Tab 3 only toasts; it opens no screen and swaps no fragment.
        click(R.id.tab_layout3);
        // utilcodex's ToastUtils shows its own view; the text sits in its android.R.id.message
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("敬请期待", ((TextView) toast.findViewById(android.R.id.message)).getText().toString());
        click(R.id.tab_layout4);
        // Tab 4 starts MainShopActivity instead of swapping a fragment.
        assertEquals(MainShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineTabShowsTheMembersData() throws Exception {
        start();
        // Because the token is saved after start, the home request went out without it. The wait
        // below therefore waits for a Mine request that carries "t1".
        BaseApplication.basePreferences.saveToken("t1");
        click(R.id.tab_layout5);
        waitUntil(() -> server.last("v2.0/my/index") != null && "t1".equals(server.last("v2.0/my/index").header("token")));
        settle();
        View mine = fragment(MineFragment.class).getView();
        assertEquals("张小明", ((TextView) mine.findViewById(R.id.mine_nickname_tv)).getText().toString());
        assertEquals("老会员", ((TextView) mine.findViewById(R.id.mine_tag_tv)).getText().toString());
        assertEquals("128.50", ((TextView) mine.findViewById(R.id.mine_blance_tv)).getText().toString());
        assertEquals("860", ((TextView) mine.findViewById(R.id.mine_integral_tv)).getText().toString());
        // 会员码带着 my/index 给的 parameter（编码过），不必先进过商城
        click(R.id.mine_code_layout);
        // The expected link carries the parameter URL-encoded, with +, / and = written as %2B, %2F
        // and %3D.
        assertEquals("https://app-server.example/v2.0/my/index_web?parameter=p1%2B%2F%3D", shadowOf(activity).getNextStartedActivity().getStringExtra("file"));
    }

    @Test
    public void homeTabShowsTheServersNews() throws Exception {
        start();
        assertTrue(fragment(MainTabHomeFragment.class).isVisible());
        // Row 0 is the header, so the news rows start at adapter position 1.
        RecyclerView home = activity.findViewById(R.id.home_recyclerView);
        // the list's header (banner, grid, adverts) fills the first screen: scroll to each news row as a user does
        assertTrue(showsRow(home, 1, "东方之爱会员年会圆满举行"));
        assertTrue(showsRow(home, 2, "原产地直采计划启动"));
    }

    @Test
    public void homeTabWithoutNewsStillShowsBannerAndAds() throws Exception {
        // This reply has one banner, one advert and an empty hot_list, so the home list has no
        // news rows.
        server.answer("v2.0/platform/index", "{\"code\":0,\"message\":\"\",\"data\":{\"banner\":[{\"adv_id\":1,\"title\":\"春季\",\"file\":\"\",\"type\":0}],"
                + "\"adv\":[{\"adv_id\":2,\"title\":\"会员专享\",\"file\":\"\",\"type\":0}],\"hot_list\":[]}}");
        start();
        // getRealCount counts the banner's own entries. The advert list's adapter is expected to
        // hold exactly the one advert.
        assertEquals(1, ((com.youth.banner.Banner) activity.findViewById(R.id.header_banner)).getRealCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.adv_recyvlerView)).getAdapter().getItemCount());
        RecyclerView home = activity.findViewById(R.id.home_recyclerView);
        // With no news, position 1 holds the empty view with its placeholder text.
        assertTrue(showsRow(home, 1, "公司资讯敬请期待~"));
        // a second empty reply keeps the empty view
        UserInfo login = new UserInfo();
        login.state = 2;
        login.token = "t2";
        org.greenrobot.eventbus.EventBus.getDefault().post(login);
        waitUntil(() -> "t2".equals(server.last("v2.0/platform/index").header("token")));
        settle();
        assertTrue(showsRow(home, 1, "公司资讯敬请期待~"));
    }

    /**
     * Scrolling and then idling lets the list lay out and bind the row. The search then looks for
     * the text anywhere in the shown list.
     */
    private static boolean showsRow(RecyclerView list, int position, String text) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return shows(list, text);
    }

    @Test
    public void homeCityLabelAndChooseCity() throws Exception {
        // With coarse location granted, the stored city shows and becomes the near city
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // first run: nothing stored, the label waits for a fix; the picker shows the fix the label shows
        start();
        // A bare AMapLocation that only has a city is fed straight into the app's location module
        // in place of a real fix.
        com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation("");
        fix.setCity("杭州市");
        BaseApplication.locationModular.onLocationChanged(fix);
        assertEquals("杭州市", ((TextView) activity.findViewById(R.id.home_city_tv)).getText().toString());
        click(R.id.home_city_tv);
        // The picker is built from the intent the label click started. The test checks that the
        // picker shows the same city as the label.
        assertTrue(shows(Robolectric.buildActivity(CityChooseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get().getWindow().getDecorView(), "当前城市：杭州市"));
        // The second start sees the city stored by the first run, so the label and the near city
        // are set without a new fix.
        start();
        TextView label = activity.findViewById(R.id.home_city_tv);
        assertEquals("杭州市", label.getText().toString());
        assertEquals("杭州市", BaseApplication.basePreferences.getNearCity());
        // The area list answer is set before the picker opens, because the picker requests it when
        // it starts.
        server.answer("v2.0/area/index", "{\"code\":0,\"message\":\"\",\"result\":[{\"name\":\"上海市\"},{\"name\":\"北京市\"}]}");
        click(R.id.home_city_tv);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CityChooseActivity.class.getName(), intent.getComponent().getClassName());
        CityChooseActivity choose = Robolectric.buildActivity(CityChooseActivity.class, intent).setup().get();
        // The picker's rows arrive from the server asynchronously, so the test waits for "北京市"
        // before tapping it.
        waitUntil(() -> find(choose.getWindow().getDecorView(), "北京市") != null);
        find(choose.getWindow().getDecorView(), "北京市").performClick();
        // Picking closes the picker, stores the near city and updates the label captured from the
        // second start.
        assertTrue(choose.isFinishing());
        assertEquals("北京市", BaseApplication.basePreferences.getNearCity());
        assertEquals("北京市", label.getText().toString());
    }

    @Test
    public void upgradeIconFollowsCompletionAndMembership() throws Exception {
        // Completion < 100 → profile; 100, not a member → VIP cashier; 100, member, no gift yet → gift; else nothing
        String mine = new String(Files.readAllBytes(Paths.get("stubs/server/data/v2.0/my/index.json")), StandardCharsets.UTF_8);
        // Each row holds information_rate, is_distribution and is_gift (is_old stays 1), then the
        // expected screen, or null for none.
        String[][] cases = {
            {"60", "0", "0", MyInformationActivity.class.getName()},
            {"100", "0", "0", ShouYinVip165Activity.class.getName()},
            {"100", "1", "0", RegistGiftActivity.class.getName()},
            {"100", "1", "1", null},
        };
        start();
        BaseApplication.basePreferences.saveToken("t1");
        for (String[] c : cases) {
            server.answer("v2.0/my/index", mine.replace("\"information_rate\":60,\"is_distribution\":0,\"is_old\":1,\"is_gift\":0",
                    "\"information_rate\":" + c[0] + ",\"is_distribution\":" + c[1] + ",\"is_old\":1,\"is_gift\":" + c[2]));
            // Each switch to Mine sends a new request. Counting requests before the click lets the
            // wait see this case's request even though the path repeats.
            int before = server.requests().size();
            click(R.id.tab_layout5);
            waitUntil(() -> server.requests().size() > before);
            settle();
            // Clearing earlier intents means only the upgrade icon's click is checked.
            shadowOf(activity).clearNextStartedActivities();
            activity.findViewById(R.id.iv_up_level).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(c[3], next == null ? null : next.getComponent().getClassName());
            // Going back to home makes the next Mine click load again with the next case's answer.
            click(R.id.tab_layout1);
        }
    }

    @Test
    public void mineEntriesOpenTheirScreens() throws Exception {
        // Mine's header entries, order tags and help entries: logged in, each entry opens its screen
        String[][] help = {{"newGift", "NewPeopleGiftListActivity"}, {"foster", "FosterOrderListActivity"},
            {"myGroup", "CollageActivity"}, {"myCut", "CutPriceActivity"}, {"myLuck", "MyLuckDrawActivity"},
            {"fiveWin", "FiveWinOrderListActivity"}, {"guquan", "MyStockActivity"}, {"myEval", "MyEvaluateActivity"},
            {"browseRec", "BrowseHistoryActivity"}, {"customer", "CustomerServiceActivity"},
            {"storeIn", "ShopAdmissionActivity"}, {"goodsFoll", "MyCollectActivity"}, {"contentColl", "ContentActivity"}};
        String[][] orders = {{"notPay", "PrivateStoreOrderActivity"}, {"afterSale", "RefundReturnActivity"},
            {"stayEval", "PrivateStoreOrderActivity"}};
        org.json.JSONObject mine = new org.json.JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/v2.0/my/index.json")), StandardCharsets.UTF_8));
        // The stub's entry lists are replaced by arrays built from these keys, so row i of each
        // list carries key i.
        mine.getJSONObject("data").put("assistant", entries(help)).put("orderStat", entries(orders));
        server.answer("v2.0/my/index", mine.toString());
        start();
        BaseApplication.basePreferences.saveToken("t1");
        click(R.id.tab_layout5);
        waitUntil(() -> server.last("v2.0/my/index") != null);
        settle();
        View view = fragment(MineFragment.class).getView();
        assertOpens(view.findViewById(R.id.my_help_recyclerView), help);
        assertOpens(view.findViewById(R.id.my_order_recyclerView), orders);
        // assertOpens peeks without consuming, so the last order entry's intent (stayEval) is
        // still queued. Its "state" extra is expected to be 4.
        assertEquals(4, shadowOf(activity).getNextStartedActivity().getIntExtra("state", 0));
        int[] ids = {R.id.mine_integral_layout, R.id.mine_purchase_layout, R.id.mine_coupon_layout, R.id.mine_wallet_layout};
        String[] screens = {"IntegralListActivity", "PurchaseListActivity", "CouponActivity", "AccountBalanceActivity"};
        for (int i = 0; i < ids.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the fast-click guard
            click(ids[i]);
            // getShortClassName gives ".activity.Name" relative to the package; dropping
            // ".activity." leaves the simple name.
            assertEquals(screens[i], shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName().replace(".activity.", ""));
        }
    }

    @Test
    public void inviteBeforeMinesDataAsksTheServerWhereToGo() throws Exception {
        // Mine's data failed to load: the invite entry has no distribution data and asks share/jumpSign
        server.answer("v2.0/my/index", "{\"code\":1,\"message\":\"\"}");
        start();
        BaseApplication.basePreferences.saveToken("t1");
        click(R.id.tab_layout5);
        waitUntil(() -> server.last("v2.0/my/index") != null);
        settle();
        click(R.id.mine_invite_layout);
        // The test passes once the invite tap has sent share/jumpSign; waitUntil itself fails on
        // timeout.
        waitUntil(() -> server.last("v2.0/share/jumpSign") != null);
    }

    @Test
    public void settingsOpenPasswordAndPhoneAndLogOut() throws Exception {
        // Login password, phone change and logout: Mine → 设置 (behind the login gate)
        start();
        BaseApplication.basePreferences.saveToken("t1");
        click(R.id.tab_layout5);
        waitUntil(() -> server.last("v2.0/my/index") != null);
        settle();
        click(R.id.mine_setting_layout);
        // The settings screen is built by hand from the intent Mine started, since Robolectric
        // does not launch it.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        int[] rows = {R.id.setting_login_psw, R.id.setting_change_phone};
        Class<?>[] screens = {LoginPswActivity.class, ModifyBingPhoneActivity.class};
        for (int i = 0; i < rows.length; i++) {
            setting.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        }
        setting.findViewById(R.id.setting_logout).performClick();
        // Logging out empties the stored token and closes the settings screen.
        assertEquals("", BaseApplication.basePreferences.getToken());
        assertTrue(setting.isFinishing());
        // Mine reloads and shows the logged-out state
        waitUntil(() -> "".equals(server.last("v2.0/my/index").header("token")));
        settle();
        assertEquals("登录/注册", ((TextView) fragment(MineFragment.class).getView().findViewById(R.id.mine_nickname_tv)).getText().toString());
    }

    /**
     * Every entry uses its key as its title, with count "0" and an empty img.
     */
    private static org.json.JSONArray entries(String[][] keys) throws Exception {
        org.json.JSONArray list = new org.json.JSONArray();
        for (String[] k : keys) list.put(new org.json.JSONObject().put("key", k[0]).put("title", k[0]).put("count", "0").put("img", ""));
        return list;
    }

    private void assertOpens(RecyclerView list, String[][] keys) {
        for (int i = 0; i < keys.length; i++) {
            // Older intents are cleared, so the peek below sees only this row's click.
            shadowOf(activity).clearNextStartedActivities();
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
            // is why the scroll and idle come first.
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).peekNextStartedActivity();
            // The key is the failure message, so a mismatch names the entry that went wrong.
            assertEquals(keys[i][0], "com.lc.orientallove.activity." + keys[i][1], next.getComponent().getClassName());
            if (keys[i][0].equals("storeIn")) // Mine hands no in_state: the screen shows none
                assertEquals("商家入驻", ((TextView) Robolectric.buildActivity(com.lc.orientallove.activity.ShopAdmissionActivity.class, next).setup().get().findViewById(R.id.plain_content_tv)).getText().toString());
        }
    }

    @Test
    public void backTwiceExits() throws Exception {
        start();
        // a press is a down and an up: Activity leaves on the up of a down it tracked (super.onKeyDown)
        back();
        // The first press only toasts the exit prompt; the activity keeps running.
        assertFalse(activity.isFinishing());
        assertEquals("再按一下退出" + activity.getString(R.string.app_name), ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        back();
        assertTrue(activity.isFinishing());
    }

    private void back() {
        // The down is sent before the up, because the activity acts only on the up of a down it
        // tracked.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
