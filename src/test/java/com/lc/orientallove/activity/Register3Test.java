/*
 * Walks the last registration step for normal and VIP members through the AccountTestBase helpers
 * for typing, clicking, registering answers and waiting on requests and started screens. A normal
 * sign-up posts register/tel, stores the returned token and member id, and opens the main screen.
 * A VIP sign-up is refused until a family member and both ID card photos exist. It then uploads
 * the photos and passes the returned file names into register/tel before the payment screen opens.
 */
package com.lc.orientallove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.MainTabActivity;
import com.lc.orientallove.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import standin.ApiServer;

public class Register3Test extends AccountTestBase {

    /**
     * The success answer's data supplies member id m8, which is later read back from preferences.
     */
    private static final String REGISTERED = "{\"code\":0,\"message\":\"注册成功\",\"data\":{\"member_id\":\"m8\",\"phone\":\"13800138000\",\"nickname\":\"新人\"}}";

    /**
     * Fills the name, ID number and matching passwords, the fields both kinds of registration
     * need. The phone number and VIP flag arrive as extras.
     */
    private Register3Activity open(boolean vip) {
        Register3Activity a = start(Register3Activity.class, new Intent().putExtra("phone", "13800138000").putExtra("isVip", vip));
        type(a, R.id.et_name, "王小");
        type(a, R.id.et_id_no, "110101199001011234");
        type(a, R.id.et_pwd, "pw1");
        type(a, R.id.et_pwd_again, "pw1");
        return a;
    }

    @Test
    public void normalRegistrationLogsInAndOpensMain() {
        // The third argument is the token answered with register/tel, and the test later finds tk8
        // in preferences.
        answer("register/tel", REGISTERED, "tk8");
        Register3Activity a = open(false);
        click(a, R.id.tv);
        ApiServer.Request r = awaitRequest("register/tel");
        // Type 0 marks the normal registration, which sends an information_count of 2 against 9
        // for VIP.
        assertEquals("0", r.form.get("type"));
        assertEquals("2", r.form.get("information_count"));
        assertEquals("13800138000", r.form.get("phone"));
        awaitStarted(a, MainTabActivity.class);
        // registration stores the token like the login does
        assertEquals("tk8", BaseApplication.basePreferences.getToken());
        assertEquals("m8", BaseApplication.basePreferences.readMemberId());
    }

    @Test
    public void vipRegistrationNeedsFamilyAndPhotosThenGoesToPayment() throws Exception {
        // The upload answers with two comma-separated names. Later assertions show the first going
        // to id_card_front and the second to id_card_reverse.
        answer("image/app_upload", "{\"code\":0,\"data\":{\"fileurl\":\"front.jpg,back.jpg\"}}");
        answer("register/tel", REGISTERED, "tk9");
        Register3Activity a = open(true);
        // VIP-only fields: age, health and political status.
        type(a, R.id.et_age, "40");
        type(a, R.id.et_health, "良好");
        type(a, R.id.et_politics, "群众");
        click(a, R.id.tv);
        // Every text field is filled, so the first refusal is the missing family member.
        assertEquals("请选择家庭成员", toast());

        // a family member through the add-member screen
        click(a, R.id.tv_add);
        // The add-member screen is opened for result. Its intent builds that screen here and later
        // routes the result back.
        Intent add = shadowOf(a).getNextStartedActivityForResult().intent;
        AddMemberActivity member = start(AddMemberActivity.class, add);
        click(member, R.id.tv_relation);
        // The relation is chosen from a dialog of options.
        tapInDialog("父亲");
        type(member, R.id.et_id_no, "110101195001011234");
        type(member, R.id.et_name, "王大");
        click(member, R.id.tv_save);
        // Delivers the saved member back to the register screen as a RESULT_OK result.
        shadowOf(a).receiveResult(add, Activity.RESULT_OK, shadowOf(member).getResultIntent());
        click(a, R.id.tv);
        assertEquals("请选择法人身份证正面照片", toast());
        // The refusal comes before any upload request is made.
        assertFalse(sent("image/app_upload"));

        // both ID card photos, chosen in the picker once camera and storage are granted, the reverse first
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File reverse = File.createTempFile("reverse", ".jpg");
        // The back is picked before the front, and each picker result returns a list holding one
        // path.
        for (int side : new int[]{R.id.iv_back, R.id.iv_front}) {
            click(a, side);
            ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(MultiImageSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
            ArrayList<String> paths = new ArrayList<>();
            // Only the reverse file is kept, for the comparison below.
            paths.add(side == R.id.iv_back ? reverse.getPath() : File.createTempFile("front", ".jpg").getPath());
            shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, paths));
        }
        click(a, R.id.tv);
        // the stand-in server keeps the last file part: the reverse, after the front
        assertEquals(reverse.getName(), awaitRequest("image/app_upload").form.get("picArr"));
        // register/tel follows the upload and carries its results.
        ApiServer.Request r = awaitRequest("register/tel");
        assertEquals("1", r.form.get("type"));
        // VIP registration sends an information_count of 9.
        assertEquals("9", r.form.get("information_count"));
        assertEquals("front.jpg", r.form.get("id_card_front"));
        assertEquals("back.jpg", r.form.get("id_card_reverse"));
        assertTrue(r.form.get("family").contains("王大"));
        awaitStarted(a, ShouYinVip165Activity.class);
    }
}
