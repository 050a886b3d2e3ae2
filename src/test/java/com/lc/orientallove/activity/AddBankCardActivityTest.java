/*
 * Drives the add-bank-card screen under Robolectric against a local ApiServer that answers
 * card/create with code 0. It checks two things: a blank holder name is refused without any
 * request, and a full form is posted with all three fields. setUp starts the server and points the
 * app at it before each test, and tearDown stops it, so each test gets its own server.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.activity.Screens.click;
import static com.lc.orientallove.activity.Screens.toast;
import static com.lc.orientallove.activity.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.lc.orientallove.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.ApiServer;

/** Orphan screen, started directly: add a bank card, sent to card/create. */
@RunWith(RobolectricTestRunner.class)
public class AddBankCardActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Only card/create is answered, and code 0 is the success reply that the screen turns into
        // its success toast before finishing.
        server = ApiServer.start(null).pointApp().answer("v2.0/card/create", "{\"code\":0,\"message\":\"ok\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void refusesEmptyFieldsAndSendsTheCard() throws Exception {
        AddBankCardActivity activity = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.add_bank_name_et)).setText("招商银行");
        ((EditText) activity.findViewById(R.id.add_bank_cardName_et)).setText("  ");
        // The holder name is two spaces, which the screen treats as empty: it shows the
        // holder-name toast, and last() returns null because no card/create request was recorded.
        click(activity.findViewById(R.id.confirm_band_tv));
        assertEquals("请输入持卡人姓名", toast());
        assertNull(server.last("v2.0/card/create"));

        ((EditText) activity.findViewById(R.id.add_bank_cardName_et)).setText("林一");
        ((EditText) activity.findViewById(R.id.add_bank_cardId_et)).setText("6225880112345678");
        click(activity.findViewById(R.id.confirm_band_tv));
        // The submit is asynchronous, so the test waits for the screen to finish before it reads
        // the toast and the recorded form.
        waitUntil(activity::isFinishing);
        assertEquals("银行卡添加成功", toast());
        // The form map holds the posted fields by name, so each EditText value can be matched to
        // its request key.
        Map<String, String> form = server.last("v2.0/card/create").form;
        assertEquals("招商银行", form.get("card_bank_name"));
        assertEquals("林一", form.get("card_bank_owner"));
        assertEquals("6225880112345678", form.get("card_number"));
    }
}
