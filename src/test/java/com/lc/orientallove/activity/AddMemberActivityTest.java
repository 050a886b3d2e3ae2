/*
 * Checks that the add-member screen validates relation, ID number and name in that order, one
 * toast per save press. Once all three are set, it returns the filled FamilyMember with RESULT_OK.
 * No server is involved; the result code and Intent are read from Robolectric's ShadowActivity.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.activity.Screens.clickInDialog;
import static com.lc.orientallove.activity.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.orientallove.R;
import com.lc.orientallove.entity.FamilyMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A family member for the personal information; relation, ID number and name are required. */
@RunWith(RobolectricTestRunner.class)
public class AddMemberActivityTest {

    @Test
    public void refusesEmptyRequiredFieldsAndReturnsTheMember() {
        AddMemberActivity activity = Robolectric.buildActivity(AddMemberActivity.class).setup().get();
        TextView save = activity.findViewById(R.id.tv_save);
        // Each save press reports only the first missing field, so the fields are filled one at a
        // time to walk through relation, then ID number, then name.
        save.performClick();
        assertEquals("请选择与我的关系", toast());
        activity.findViewById(R.id.tv_relation).performClick();
        // Relation is picked from a dialog rather than typed, so clickInDialog chooses the option
        // by its label.
        clickInDialog("母亲");
        save.performClick();
        assertEquals("请输入身份证号", toast());
        ((EditText) activity.findViewById(R.id.et_id_no)).setText("110101196201011226");
        save.performClick();
        assertEquals("请输入真实姓名", toast());
        // While any required field is missing the screen stays open.
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_name)).setText("林母");
        save.performClick();
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The member comes back as a Serializable extra under the key member, and the relation
        // keeps the exact dialog label.
        FamilyMember member = (FamilyMember) shadow.getResultIntent().getSerializableExtra("member");
        assertEquals("母亲", member.relation);
        assertEquals("林母", member.name);
    }
}
