/*
 * Opens LoginPswActivity with an empty intent and checks that each of its two rows starts the
 * matching screen, reading each launched intent from the Robolectric shadow.
 */
package com.lc.orientallove.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lc.orientallove.R;

import org.junit.Test;

/** The password management screen (设置 opens it) leads to change and forget password. */
public class LoginPswActivityTest extends AccountTestBase {

    @Test
    public void rowsOpenChangeAndForgetPassword() {
        LoginPswActivity a = start(LoginPswActivity.class, new Intent());
        click(a, R.id.change_psw);
        assertEquals(ChangePswActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so this check sees only the launch
        // from the forget row.
        click(a, R.id.forget_psw);
        assertEquals(ForgetPswActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
