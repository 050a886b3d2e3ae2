package com.lc.orientallove.chat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.chat.room.MyDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.rong.imlib.RongIMClient;
import standin.ApiServer;

/** Chat tests: the stand-in server answers, a logged-in member m1, the IM replacement connected as m1. */
@RunWith(RobolectricTestRunner.class)
public abstract class ChatTestBase {
    protected ApiServer server;

    @Before
    public void setUpChat() throws Exception {
        server = ApiServer.start(null).pointApp();
        BaseApplication.basePreferences.saveToken("tk");
        BaseApplication.basePreferences.saveMemberId("m1");
        BaseApplication.basePreferences.saveNickname("阿明");
        MyDatabase.getInstance().getGroupInfoDao().deleteAll();
    }

    @After
    public void tearDownChat() {
        server.stop();
    }

    protected void connectIm() {
        BaseApplication.basePreferences.saveImToken("imtk");
        RongIMClient.getInstance().setHandedUserId("m1");
        RongIMClient.connect("imtk", null);
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Runs the main looper until cond holds (HTTP answers arrive on other threads). */
    protected static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected ApiServer.Request awaitRequest(String path) {
        await(() -> server.last(path) != null);
        return server.last(path);
    }

    protected static Intent awaitStarted(Activity from, Class<?> cls) {
        await(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            // an implicit intent (rong://… for the conversation) goes where the manifest's filter sends it
            android.content.ComponentName c = i == null ? null
                    : i.getComponent() != null ? i.getComponent() : i.resolveActivity(from.getPackageManager());
            return c != null && c.getClassName().equals(cls.getName());
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /** Every view under root whose text equals text. */
    protected static List<TextView> withText(View root, String text) {
        List<TextView> out = new ArrayList<>();
        collect(root, text, out);
        return out;
    }

    private static void collect(View v, String text, List<TextView> out) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, out);
        }
    }

    /** The root view of the dialog fragment shown under tag (the class name, as the screens show them). */
    protected static View dialogRoot(androidx.fragment.app.FragmentActivity a, Class<?> tag) {
        idle();
        androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag.getName());
        return f.getDialog().getWindow().getDecorView();
    }

    /** The latest plain dialog (AffirmDialog and the like). */
    protected static View latestDialog() {
        idle();
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The text of the latest toast (a plain one or one with its own view). */
    protected static String toastText() {
        idle();
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        List<TextView> views = new ArrayList<>();
        collectAll(t.getView(), views);
        return views.isEmpty() ? null : views.get(0).getText().toString();
    }

    private static void collectAll(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectAll(((ViewGroup) v).getChildAt(i), out);
    }

    protected static boolean shows(View root, String text) {
        return !withText(root, text).isEmpty();
    }

    protected static void click(View root, String text) {
        List<TextView> found = withText(root, text);
        if (found.isEmpty()) fail("no view with text " + text);
        // the row or button that handles the tap: the view itself or the nearest parent with a listener
        View v = found.get(0);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }
}
