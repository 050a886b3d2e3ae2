/*
 * Starts two account flows directly through AccountTestBase: the old RegisterActivity, and the
 * two-step phone change in ModifyBingPhoneActivity and ModifyBindPhoneNextActivity. Each step is
 * checked by its toast, the type and fields of the sms request it sends, and the intent it starts
 * next. Step two is built from the intent that step one started, so whatever step one puts in that
 * intent reaches it.
 */
package com.lc.orientallove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;

import org.junit.Test;

/** The old registration (nothing in the tree starts it) and the phone change that 设置 opens, each opened directly. */
public class OrphanAccountScreensTest extends AccountTestBase {

    /**
     * Minimal success answer, reused for sms/send, sms/checkCodeInvalid and setting/update_phone.
     */
    private static final String OK = "{\"code\":0,\"message\":\"ok\"}";

    @Test
    public void oldRegistrationSendsCodeThenOpensCodeScreen() {
        RegisterActivity a = start(RegisterActivity.class, new Intent());
        type(a, R.id.register_ed_phone, "13800138000");
        click(a, R.id.register_next);
        // With the agreement box unchecked, the next button only shows a toast. The sms answer is
        // queued after this point.
        assertEquals("请同意协议", toast());
        answer("sms/send", OK);
        ((CheckBox) a.findViewById(R.id.register_agreen)).setChecked(true);
        click(a, R.id.register_next);
        // Registration sends sms type "1"; the phone change below sends type "2".
        assertEquals("1", awaitRequest("sms/send").form.get("type"));
        assertEquals("13800138000", awaitStarted(a, WriteverActivity.class).getStringExtra("phone"));
    }

    @Test
    public void changeBoundPhoneInTwoSteps() {
        BaseApplication.basePreferences.savePhone("13800138000");
        answer("sms/send", OK);
        answer("sms/checkCodeInvalid", OK);
        ModifyBingPhoneActivity step1 = start(ModifyBingPhoneActivity.class, new Intent());
        assertEquals("13800138000", ((android.widget.TextView) step1.findViewById(R.id.bind_phone_phone)).getText().toString());
        type(step1, R.id.bind_phone_ver, "1234");
        click(step1, R.id.base_title_right_name);
        // Saving before a code has been requested is refused with a toast, even though a code was
        // typed.
        assertEquals("请先获取验证码", toast());
        click(step1, R.id.bind_phone_getver);
        assertEquals("2", awaitRequest("sms/send").form.get("type"));
        // isGetVer turns true once the sms answer has arrived. After that, the save goes on to
        // check the code.
        await(() -> step1.isGetVer);
        click(step1, R.id.base_title_right_name);
        assertEquals("2", awaitRequest("sms/checkCodeInvalid").form.get("type"));
        Intent next = awaitStarted(step1, ModifyBindPhoneNextActivity.class);

        ModifyBindPhoneNextActivity step2 = start(ModifyBindPhoneNextActivity.class, next);
        type(step2, R.id.bind_phone_phone, "13900139000");
        click(step2, R.id.bind_phone_getver);
        await(() -> step2.isGetVer);
        // Step two sends its code to the new phone typed on that screen, not the saved one.
        assertEquals("13900139000", server.last("v2.0/sms/send").form.get("phone"));
        answer("setting/update_phone", OK);
        type(step2, R.id.bind_phone_ver, "654321");
        click(step2, R.id.base_title_right_name);
        assertEquals("654321", awaitRequest("setting/update_phone").form.get("code"));
        await(step2::isFinishing);
        // The saved phone is the new number once update_phone has answered and step two has
        // finished.
        assertEquals("13900139000", BaseApplication.basePreferences.getPhone());
        // Only step two finishes itself; step one stays open.
        assertFalse(step1.isFinishing());
        assertTrue(step2.isFinishing());
    }
}
