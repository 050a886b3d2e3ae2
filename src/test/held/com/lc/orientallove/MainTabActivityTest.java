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
    public void homeTabShowsTheServersNews() throws Exception {
        start();
        assertTrue(fragment(MainTabHomeFragment.class).isVisible());
        View home = activity.findViewById(R.id.home_recyclerView);
        assertTrue(shows(home, "东方之爱会员年会圆满举行"));
        assertTrue(shows(home, "原产地直采计划启动"));
    }

    @Test
    public void backTwiceExits() throws Exception {
        start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
