/*
 * Base for account-screen tests. Before each test, a server without a data directory is started
 * and the stored token is emptied. After each test, queued main-looper work is run before the
 * server stops. Subclasses register answers by path without the "v2.0/" prefix, build screens with
 * start(), drive them with type, click and tapInDialog, and wait with await, awaitRequest or
 * awaitStarted. Every helper that touches the UI idles the main looper for 20 ms afterwards.
 */
package com.lc.orientallove.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.orientallove.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import standin.ApiServer;

/** Account screens: the stand-in server answers each test's data, nobody is logged in at the start. */
@RunWith(RobolectricTestRunner.class)
public abstract class AccountTestBase {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(null).pointApp();
        // An empty token is how the app sees "not logged in".
        BaseApplication.basePreferences.saveToken("");
    }

    @After
    public void stopServer() {
        // runs what is still queued (ButterKnife re-enables clicks there; left queued, later tests' clicks would be lost)
        idle();
        server.stop();
    }

    protected void answer(String path, String json) {
        server.answer("v2.0/" + path, json);
    }

    protected void answer(String path, String json, String token) {
        // Same as the other overload, but a one-entry map from "token" to the given value is
        // passed along with the answer.
        server.answer("v2.0/" + path, json, Collections.singletonMap("token", token));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setClass overrides whatever target the intent had, so callers can pass a bare new
        // Intent() that only carries extras.
        T a = Robolectric.buildActivity(cls, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls)).setup().get();
        idle();
        return a;
    }

    protected static void idle() {
        // idleFor moves the main looper's clock 20 ms ahead and runs what falls due, including
        // messages delayed by up to 20 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Runs the main looper until cond holds (HTTP answers arrive on other threads). */
    protected static void await(BooleanSupplier cond) {
        // The deadline is 8 s of wall-clock time, because replies come from real threads; the
        // condition is checked before each 10 ms sleep.
        long end = System.currentTimeMillis() + 8000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
    }

    protected ApiServer.Request awaitRequest(String path) {
        await(() -> server.last("v2.0/" + path) != null);
        return server.last("v2.0/" + path);
    }

    protected boolean sent(String path) {
        idle();
        return server.last("v2.0/" + path) != null;
    }

    protected static Intent awaitStarted(Activity from, Class<?> cls) {
        await(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            // The check peeks without consuming. A different screen at the head of the queue keeps
            // this false until timeout, and only the match is taken off by getNextStartedActivity.
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName());
        });
        return shadowOf(from).getNextStartedActivity();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Taps the view showing text in the latest dialog. */
    protected static void tapInDialog(String text) {
        idle();
        // The search starts at the newest dialog's decor view. If no dialog has been shown,
        // getLatestDialog is null and this throws.
        View v = withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (v == null) fail("no view with text " + text);
        v.performClick();
        idle();
    }

    private static View withText(View v, String text) {
        // This is a prefix match with no visibility check, so a longer label starting with text
        // also matches, and the first in depth-first order wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = withText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The text of the latest toast (a plain one or one with its own view). */
    protected static String toast() {
        return Screens.toast();
    }
}
