/*
 * Checks that MyInformationActivity fills its form from my/info, accepts edits and a family member
 * returned by AddMemberActivity, and posts the whole form to my/edit_info when the title's right
 * button is clicked. setUp starts the ApiServer with canned answers for both endpoints, and
 * tearDown stops it after each test. Each test first waits for the name field to be filled,
 * because the info load completes asynchronously. The second test also answers the image upload
 * endpoint, so that a picked ID photo's returned URL can be seen in the saved form.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.activity.Screens.clickInDialog;
import static com.lc.orientallove.activity.Screens.toast;
import static com.lc.orientallove.activity.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import standin.ApiServer;

/** Complete the personal information (family members come from AddMemberActivity) and send the full form to my/edit_info. */
@RunWith(RobolectricTestRunner.class)
public class MyInformationActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // The canned info carries sex "0" and one family member. The first test expects these as
        // the label 女 and a single row in ll_container.
        server = ApiServer.start(null).pointApp()
                .answer("v2.0/my/info", "{\"code\":\"0\",\"result\":{\"real_name\":\"林一\",\"sex\":\"0\",\"age\":\"30\","
                        + "\"family\":[{\"name\":\"林父\",\"relation\":\"父亲\",\"id_card\":\"110101196001011234\"}]}}")
                .answer("v2.0/my/edit_info", "{\"code\":0,\"message\":\"保存成功\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void prefillsAndSendsTheFullForm() throws Exception {
        // MineFragment passes no phone: the phone saved at login is sent
        BaseApplication.basePreferences.savePhone("13800138000");
        MyInformationActivity activity = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.et_name);
        // Polling the name field marks the point where the asynchronous info answer has been
        // applied to the form.
        waitUntil(() -> name.getText().toString().equals("林一"));
        TextView sex = activity.findViewById(R.id.tv_sex);
        assertEquals("女", sex.getText().toString());
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.ll_container)).getChildCount());

        // Picking 男 in the dialog changes the sex value sent later from "0" to "1".
        sex.performClick();
        clickInDialog("男");
        ((EditText) activity.findViewById(R.id.et_health)).setText("良好");
        activity.findViewById(R.id.tv_add).performClick();
        // AddMemberActivity is started for a result. receiveResult hands back a member as if it
        // had been entered there, and the container grows from one row to two.
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddMemberActivity.class.getName(), add.getComponent().getClassName());
        com.lc.orientallove.entity.FamilyMember member = new com.lc.orientallove.entity.FamilyMember();
        member.name = "林母";
        member.relation = "母亲";
        member.id_card = "110101196201011226";
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, new Intent().putExtra("member", member));
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.ll_container)).getChildCount());

        // The title's right button saves: it sends the form to my/edit_info, and the screen
        // finishes after the answer.
        activity.findViewById(R.id.base_title_right_name).performClick();
        waitUntil(activity::isFinishing);
        Map<String, String> form = server.last("v2.0/my/edit_info").form;
        assertEquals("林一", form.get("real_name"));
        assertEquals("1", form.get("sex"));
        assertEquals("30", form.get("age"));
        assertEquals("良好", form.get("health"));
        assertEquals("13800138000", form.get("phone"));
        // name, sex, age, health and the family rows are filled; politics is empty
        assertEquals("5", form.get("information_count"));
        // The family field is a JSON text holding both the prefilled member and the one just
        // added.
        assertTrue(form.get("family").contains("\"name\":\"林父\"") && form.get("family").contains("\"relation\":\"母亲\""));
        assertEquals("保存成功", toast());
    }

    @Test
    public void idPhotoIsSentWithTheSavedForm() throws Exception {
        server.answer("v2.0/image/app_upload", "{\"code\":0,\"data\":{\"fileurl\":\"front.jpg\"}}");
        MyInformationActivity activity = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.et_name);
        waitUntil(() -> name.getText().toString().equals("林一"));
        // The three permissions are granted up front, so the photo click can go straight to the
        // picker intent read next.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.iv_front).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        // An empty temporary file gives the picker result a path that exists on disk.
        paths.add(File.createTempFile("idcard", ".jpg").getPath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, paths));
        // The upload runs asynchronously. After its request arrives, the short sleep and the idle
        // of the main looper let its answer be applied on the UI thread before the save.
        waitUntil(() -> server.last("v2.0/image/app_upload") != null);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        // the uploaded side waits for the save, so the back side can still be picked
        activity.findViewById(R.id.base_title_right_name).performClick();
        waitUntil(activity::isFinishing);
        // Exactly one edit_info request shows that the upload alone sent no save.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("v2.0/my/edit_info")).count());
        Map<String, String> form = server.last("v2.0/my/edit_info").form;
        assertEquals("林一", form.get("real_name"));
        // The fileurl from the upload answer is sent under id_card_front.
        assertEquals("front.jpg", form.get("id_card_front"));
    }
}
