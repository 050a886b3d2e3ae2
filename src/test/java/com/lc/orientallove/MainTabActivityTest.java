package com.lc.orientallove;

import static com.lc.orientallove.AppStart.settle;
import static com.lc.orientallove.AppStart.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.orientallove.fragment.MineFragment;
import com.lc.orientallove.fragment.main_tab.MainTabHomeFragment;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/** Jobs A1–A3, C1: the app starts to the five-tab screen; home and Mine are filled from the server's answers. */
@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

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

    private void start() throws Exception {
        activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        waitUntil(() -> server.last("v2.0/platform/index") != null);
        settle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment fragment(Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        if (!root.isShown()) return false;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void tabsSwapFragmentsOpenTheShopOrToast() throws Exception {
        start();
        click(R.id.tab_layout5);
        assertTrue(fragment(MineFragment.class).isVisible());
        assertFalse(fragment(MainTabHomeFragment.class).isVisible());
        click(R.id.tab_layout1);
        assertTrue(fragment(MainTabHomeFragment.class).isVisible());
        assertFalse(fragment(MineFragment.class).isVisible());
        click(R.id.tab_layout3);
        // utilcodex's ToastUtils shows its own view; the text sits in its android.R.id.message
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("敬请期待", ((TextView) toast.findViewById(android.R.id.message)).getText().toString());
        click(R.id.tab_layout4);
        assertEquals(MainShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineTabShowsTheMembersData() throws Exception {
        start();
        BaseApplication.basePreferences.saveToken("t1");
        click(R.id.tab_layout5);
        waitUntil(() -> server.last("v2.0/my/index") != null && "t1".equals(server.last("v2.0/my/index").header("token")));
        settle();
        View mine = fragment(MineFragment.class).getView();
        assertEquals("张小明", ((TextView) mine.findViewById(R.id.mine_nickname_tv)).getText().toString());
        assertEquals("老会员", ((TextView) mine.findViewById(R.id.mine_tag_tv)).getText().toString());
        assertEquals("128.50", ((TextView) mine.findViewById(R.id.mine_blance_tv)).getText().toString());
        assertEquals("860", ((TextView) mine.findViewById(R.id.mine_integral_tv)).getText().toString());
    }

    @Test
    public void homeTabShowsTheServersNews() throws Exception {
        start();
        assertTrue(fragment(MainTabHomeFragment.class).isVisible());
        RecyclerView home = activity.findViewById(R.id.home_recyclerView);
        // the list's header (banner, grid, adverts) fills the first screen: scroll to each news row as a user does
        assertTrue(showsRow(home, 1, "东方之爱会员年会圆满举行"));
        assertTrue(showsRow(home, 2, "原产地直采计划启动"));
    }

    private static boolean showsRow(RecyclerView list, int position, String text) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return shows(list, text);
    }

    @Test
    public void backTwiceExits() throws Exception {
        start();
        // a press is a down and an up: Activity leaves on the up of a down it tracked (super.onKeyDown)
        back();
        assertFalse(activity.isFinishing());
        assertEquals("再按一下退出" + activity.getString(R.string.app_name), ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        back();
        assertTrue(activity.isFinishing());
    }

    private void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
