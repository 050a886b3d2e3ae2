package com.lc.orientallove.activity;

import static com.lc.orientallove.activity.Screens.click;
import static com.lc.orientallove.activity.Screens.clickInDialog;
import static com.lc.orientallove.activity.Screens.findText;
import static com.lc.orientallove.activity.Screens.toast;
import static com.lc.orientallove.activity.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.orientallove.R;
import com.lc.orientallove.eventbus.AddressResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.ApiServer;

/** Add an address (region from address/linkage, detail address from SearchAddressActivity), sent to address/create. */
@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {

    private ApiServer server;
    /**
     * Set by onEvent on the thread that posted it; it stays null until the screen posts its
     * result.
     */
    private AddressResult result;

    @Subscribe
    public void onEvent(AddressResult event) {
        result = event;
    }

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(null).pointApp()
                .answer("v2.0/address/create", "{\"code\":0,\"message\":\"添加成功\",\"data\":{\"address_id\":\"77\"}}");
        // Registration must come before the screen saves, or the posted result is missed. tearDown
        // unregisters so later tests do not feed this instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    private void linkage(String id, String name) {
        // Each reply lists a single area, so each dialog level has exactly one choice plus its
        // skip entry.
        server.answer("v2.0/address/linkage", "{\"code\":0,\"result\":[{\"area_id\":\"" + id + "\",\"area_name\":\"" + name + "\"}]}");
    }

    /** Picks name in the region dialog once the server's list shows it; the next level's list is then id/next. */
    private void pick(String name, String id, String next) throws InterruptedException {
        waitUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name) != null);
        // The child list must be answered before the tap, because the tap requests the next level
        // at once. pick(name, null, null) only taps.
        if (next != null) linkage(id, next);
        clickInDialog(name);
    }

    @Test
    public void checksTheFormSendsItAndHandsTheSavedAddressBack() throws Exception {
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        TextView save = activity.findViewById(R.id.addadd_tv_add);
        click(save);
        assertEquals("请输入收货人姓名", toast());
        ((EditText) activity.findViewById(R.id.add_ll_name)).setText("林一");
        ((EditText) activity.findViewById(R.id.add_ll_phone)).setText("1380013800");
        // A 10-digit phone is rejected before the region check is reached; its toast is not
        // checked.
        click(save);
        ((EditText) activity.findViewById(R.id.add_ll_phone)).setText("13800138000");
        click(save);
        assertEquals("请选择所在地区", toast());
        // Opening the detail address before a region is chosen only toasts.
        click(activity.findViewById(R.id.add_ll_xxdz));
        assertEquals("请先选择所在地区", toast());
        // None of the rejected saves reached the server.
        assertNull(server.last("v2.0/address/create"));

        linkage("44", "广东省");
        click(activity.findViewById(R.id.add_ll_area));
        pick("广东省", "4401", "广州市");
        // The second linkage request asks for the children of the picked province by its id, "44".
        waitUntil(() -> "44".equals(server.last("v2.0/address/linkage").form.get("parent_id")));
        pick("广州市", "440106", "天河区");
        pick("天河区", "44010601", "石牌街道");
        // "暂不选择" ends picking at the district, so no street is set.
        pick("暂不选择", null, null);
        TextView area = activity.findViewById(R.id.add_tv_areaname);
        // The label joins the levels with two spaces, while the search screen below receives them
        // joined by one.
        assertEquals("广东省  广州市  天河区", area.getText().toString().trim());
        // the detail-address label still shows its prompt: nothing is picked yet
        click(save);
        assertEquals("请选择详细地址", toast());

        click(activity.findViewById(R.id.add_ll_xxdz));
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals("广东省 广州市 天河区", search.getStringExtra("address").trim());
        SearchAddressActivity searchActivity = Robolectric.buildActivity(SearchAddressActivity.class, search).setup().get();
        ((EditText) searchActivity.findViewById(R.id.search_address_et)).setText("体育西路 1 号");
        // The title's right button returns the typed text as the detail address.
        searchActivity.findViewById(R.id.base_title_right_name).performClick();
        assertEquals("体育西路 1 号", ((TextView) activity.findViewById(R.id.add_tv_xxdz)).getText().toString());

        click(save);
        assertEquals("请输入门牌号", toast());
        ((EditText) activity.findViewById(R.id.addadd_ll_mph)).setText("3 栋 501");
        // Tapping this row makes the address the default, which is sent as is_default "1".
        click(activity.findViewById(R.id.addadd_ll_szmr));
        click(save);
        waitUntil(activity::isFinishing);
        Map<String, String> form = server.last("v2.0/address/create").form;
        assertEquals("林一", form.get("name"));
        assertEquals("13800138000", form.get("phone"));
        // area carries only the district name, and street is empty because the street level was
        // skipped.
        assertEquals("天河区", form.get("area"));
        assertEquals("", form.get("street"));
        assertEquals("体育西路 1 号", form.get("location_address"));
        assertEquals("3 栋 501", form.get("address"));
        assertEquals("1", form.get("is_default"));
        // the event carries the address just saved and its id
        assertEquals(0, result.type);
        assertEquals("77", result.address.member_address_id);
        assertEquals("林一", result.address.name);
        assertEquals("广东省", result.address.province);
        assertEquals("3 栋 501", result.address.address);
    }
}
