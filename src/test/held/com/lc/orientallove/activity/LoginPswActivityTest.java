package com.lc.orientallove.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.lc.orientallove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

/** Orphan: nothing in the tree opens the password management screen, so the test opens it directly. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // BaseApplication is not in the build yet
public class LoginPswActivityTest {

    @Test
    public void rowsOpenChangeAndForgetPassword() {
        LoginPswActivity a = Robolectric.buildActivity(LoginPswActivity.class).setup().get();
        a.findViewById(R.id.change_psw).performClick();
        assertEquals(ChangePswActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife lets the next click through
        a.findViewById(R.id.forget_psw).performClick();
        assertEquals(ForgetPswActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
