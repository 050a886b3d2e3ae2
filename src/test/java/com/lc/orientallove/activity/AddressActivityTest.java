/*
 * Opens the address list the way a caller would, through the static StartActivity helper. It
 * checks that rows come from address/index, and that tapping one hands its Address to the callback
 * and closes the screen. start() launches a plain Activity and calls StartActivity with a callback
 * that stores into the chosen holder. It then builds AddressActivity from the Intent the caller
 * fired. Each test installs its own address/index reply before calling start(), because the screen
 * loads during setup.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.activity.Screens.findText;
import static com.lc.orientallove.activity.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lc.orientallove.entity.Address;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

/** Orphan screen, started through AddressActivity.StartActivity: the address list from address/index; choosing a row returns it. */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

    private ApiServer server;
    /**
     * This is a one-element array so the lambda callback can write the chosen address. JUnit
     * creates a new instance for each test method, so it starts empty every time.
     */
    private final Address[] chosen = new Address[1];

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(null).pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AddressActivity start() {
        // StartActivity is what a caller would use (nothing in the tree calls it yet)
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AddressActivity.StartActivity(caller, true, address -> chosen[0] = address);
        // StartActivity only fires an Intent, so it is picked up here and the real screen is built
        // with the extras it set.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheServersAddressesAndReturnsTheChosenOne() throws Exception {
        // The reply holds two addresses on page 1. The screen shows each row as name, two spaces,
        // then phone, which is the text the wait below looks for.
        server.answer("v2.0/address/index", "{\"code\":0,\"result\":{\"total\":2,\"current_page\":1,\"per_page\":10,\"data\":["
                + "{\"member_address_id\":\"5\",\"name\":\"林一\",\"phone\":\"13800138000\",\"province\":\"广东省\",\"city\":\"广州市\",\"area\":\"天河区\",\"address\":\"3 栋 501\"},"
                + "{\"member_address_id\":\"6\",\"name\":\"林二\",\"phone\":\"13900139000\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\",\"address\":\"8 号\"}]}}");
        AddressActivity activity = start();
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> findText(root, "林二  13900139000") != null);
        // The first load asks for page 1.
        assertEquals("1", server.last("v2.0/address/index").form.get("page"));

        ((View) findText(root, "林二  13900139000").getParent()).performClick();
        // The click lands on the parent of the name text. The callback receives the second entry,
        // so its id is 6.
        assertEquals("6", chosen[0].member_address_id);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyListShowsNoAddress() throws Exception {
        server.answer("v2.0/address/index", "{\"code\":0,\"result\":{\"total\":0,\"current_page\":1,\"per_page\":10,\"data\":[]}}");
        AddressActivity activity = start();
        // An empty data array makes the screen show its no-address text instead of rows.
        waitUntil(() -> findText(activity.getWindow().getDecorView(), "暂无收货地址") != null);
    }
}
