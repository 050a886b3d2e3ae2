/*
 * Follows registration from the rules pager through phone entry to the code check. Each started
 * intent is passed to start to build the next screen, so the phone and VIP flag must survive every
 * step. A refusal is checked before the answer for that path is registered, and sent() confirms
 * that no request went out.
 */
package com.lc.orientallove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.lc.orientallove.R;

import org.junit.Test;

public class RegisterFlowTest extends AccountTestBase {

    /**
     * A minimal success answer, reused for sms/send and for the code check.
     */
    private static final String OK = "{\"code\":0,\"message\":\"ok\"}";

    @Test
    public void introThenPhoneThenCode() {
        // Two rule pages, for ordinary and VIP members, give the pager two pages.
        answer("register/rule", "{\"code\":0,\"result\":[{\"web_content\":\"<p>普通会员</p>\"},{\"web_content\":\"<p>VIP</p>\"}]}");
        NewRegistActivity intro = start(NewRegistActivity.class, new Intent());
        awaitRequest("register/rule");
        // The pager adapter is set only after the rules arrive, so its presence is awaited before
        // the pages are counted.
        await(() -> intro.<androidx.viewpager.widget.ViewPager>findViewById(R.id.regist_viewpager).getAdapter() != null);
        assertEquals(2, intro.<androidx.viewpager.widget.ViewPager>findViewById(R.id.regist_viewpager).getAdapter().getCount());
        // The VIP entry sets isVip to true, and each later step forwards it.
        click(intro, R.id.regist_vip_tv);
        Intent toStep1 = awaitStarted(intro, Register1Activity.class);
        assertTrue(toStep1.getBooleanExtra("isVip", false));

        // step 1: the agreement must be ticked before a code is asked for
        Register1Activity step1 = start(Register1Activity.class, toStep1);
        type(step1, R.id.register_ed_phone, "13800138000");
        click(step1, R.id.tv_register);
        assertEquals("尚未同意《注册协议》及《隐私权条款》", toast());
        // No answer exists yet for sms/send, but the unticked agreement stops the request before
        // it is made.
        assertFalse(sent("sms/send"));
        answer("sms/send", OK);
        ((CheckBox) step1.findViewById(R.id.av)).setChecked(true);
        click(step1, R.id.tv_register);
        assertEquals("13800138000", awaitRequest("sms/send").form.get("phone"));
        // server.last takes the full v2.0 path, while awaitRequest takes the short one. The code
        // request is sent with type 1.
        assertEquals("1", server.last("v2.0/sms/send").form.get("type"));
        Intent toStep2 = awaitStarted(step1, Register2Activity.class);
        assertEquals("13800138000", toStep2.getStringExtra("phone"));
        assertTrue(toStep2.getBooleanExtra("isVip", false));

        // step 2: only a 4 or 6 digit code is checked
        Register2Activity step2 = start(Register2Activity.class, toStep2);
        // Five digits is neither 4 nor 6, so the code is refused locally.
        type(step2, R.id.et_code, "12345");
        click(step2, R.id.tv_next);
        assertEquals("验证码位数有误", toast());
        assertFalse(sent("sms/checkCodeInvalid"));
        answer("sms/checkCodeInvalid", OK);
        type(step2, R.id.et_code, "123456");
        click(step2, R.id.tv_next);
        assertEquals("123456", awaitRequest("sms/checkCodeInvalid").form.get("code"));
        // After the code is accepted, step 3 receives the same phone number and VIP flag.
        Intent toStep3 = awaitStarted(step2, Register3Activity.class);
        assertEquals("13800138000", toStep3.getStringExtra("phone"));
        assertTrue(toStep3.getBooleanExtra("isVip", false));
    }
}
