/*
 * Covers the five-win and adoption order screens against a local ApiServer. List-row buttons post
 * cancel, confirmCollect or destroyOrder with that row's order_attach_id, and rows open logistics,
 * evaluation and details screens. It also covers paging after a failed load, details screens
 * rendering a combo_order/view or combo/foster_view reply, and call buttons that request
 * CALL_PHONE before dialing. row, list and details build the JSON replies, while rowOf, press,
 * opened and dialsAfterGrant are the shared steps the tests chain. setUp answers the three order
 * actions with the same OK reply before each test.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.activity.Screens.clickInDialog;
import static com.lc.orientallove.activity.Screens.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.BasePreferences;
import com.lc.orientallove.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import standin.ApiServer;

/** 五赢/认养订单列表的按钮发出该行订单号，查看物流、评价带该行数据开页面；订单详情显示内容，拨号先要权限、给了才拨。 */
@RunWith(RobolectricTestRunner.class)
public class FiveWinOrdersTest {

    /**
     * A success reply shared by cancel, confirmCollect and destroyOrder; its message is the toast
     * the express-take test waits for.
     */
    private static final String OK = "{\"code\":0,\"message\":\"操作成功\"}";
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        BaseApplication.basePreferences = new BasePreferences(null);
        server = ApiServer.start(null).pointApp();
        server.answer("v2.0/order/cancel", OK).answer("v2.0/order/confirmCollect", OK).answer("v2.0/order/destroyOrder", OK);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds one order with the given id, status code and goods name. The courier number is SF
     * plus the id, so SF102 below belongs to order 102, and every row shares the same store, price
     * and delivery type.
     */
    private static String row(String id, String status, String goods) {
        return "{\"order_attach_id\":\"" + id + "\",\"status\":\"" + status + "\",\"distribution_type\":\"3\",\"subtotal_price\":\"99\","
                + "\"express_value\":\"顺丰\",\"express_number\":\"SF" + id + "\",\"store_list\":{\"store_id\":\"5\",\"store_name\":\"东方农场\"},\"order_goods_list\":[{\"goods_name\":\"" + goods
                + "\",\"single_price\":\"99\",\"quantity\":\"1\",\"sub_freight_price\":\"0\"}]}";
    }

    /**
     * Wraps rows in a list reply whose total equals the row count. last_page is 1, which the
     * paging test rewrites to 3 to allow more pages.
     */
    private static String list(String... rows) {
        return "{\"code\":0,\"result\":{\"total\":" + rows.length + ",\"current_page\":1,\"last_page\":1,\"data\":[" + String.join(",", rows) + "]}}";
    }

    /**
     * Lays out the list and waits until a row showing the goods text is bound. It then climbs to
     * the RecyclerView's direct child, so button lookups are scoped to that one row.
     */
    private static View rowOf(RecyclerView list, String goods) throws InterruptedException {
        waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return Screens.findText(list, goods) != null;
        });
        View row = Screens.findText(list, goods);
        while (row.getParent() != list) row = (View) row.getParent();
        return row;
    }

    /** 点行上的按钮，在确认框点“确定”，等 path 收到请求，返回它发的订单号 */
    private String press(View row, int button, String path) throws InterruptedException {
        // These actions open a confirmation dialog, so clickInDialog presses the confirm label
        // before any request goes out.
        Screens.click(row.findViewById(button));
        clickInDialog("确定");
        waitUntil(() -> server.last(path) != null);
        // The id is read from the form of the latest request on path.
        return server.last(path).form.get("order_attach_id");
    }

    /** 点行上的按钮，打开的应是 screen，返回它按收到的数据显示的文字 */
    private static String opened(View row, int button, Class<? extends Activity> screen) {
        Screens.click(row.findViewById(button));
        // The row's context is the list activity, whose shadow recorded the Intent the button
        // fired.
        Intent intent = shadowOf((Activity) row.getContext()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(screen, intent).setup().get();
        // The opened screen is built from that Intent and read through its plain_content_tv, which
        // shows the data it received.
        return ((TextView) shown.findViewById(R.id.plain_content_tv)).getText().toString();
    }

    @Test
    public void fiveWinRowsCancelConfirmAndDeleteSendTheirOrder() throws Exception {
        // Statuses 0, 2 and 3 give rows with different buttons. Status 0 cancels on
        // order_cancle_tv. Status 2 shows logistics and confirms receipt on order_pay_tv. Status 3
        // evaluates on order_pay_tv and deletes on order_cancle_tv.
        server.answer("v2.0/combo_order/strategy_order_list", list(row("101", "0", "黑猪套餐"), row("102", "2", "土鸡套餐"), row("103", "3", "茶油套餐")));
        FiveWinOrderListActivity activity = Robolectric.buildActivity(FiveWinOrderListActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        // Status 0 is shown as the awaiting-payment label.
        assertEquals("等待买家付款", ((TextView) rowOf(list, "黑猪套餐").findViewById(R.id.item_fw_status_tv)).getText().toString());
        // 已发货行的“查看物流”、交易成功行的“评价”带着该行的订单号、店铺和商品打开各自的页面
        assertEquals("物流详情\n快递公司：顺丰\n快递单号：SF102\n订单号：102", opened(rowOf(list, "土鸡套餐"), R.id.order_logistics_tv, LogisticsDetailsActivity.class));
        // On the status 3 row, order_pay_tv opens evaluation with the store and goods rather than
        // posting anything.
        assertEquals("评价订单\n店铺：东方农场\n商品：茶油套餐", opened(rowOf(list, "茶油套餐"), R.id.order_pay_tv, EvaluateActivity.class));
        // Each press returns the order id of its own row, so the same button id reaches a
        // different endpoint depending on the row's status.
        assertEquals("101", press(rowOf(list, "黑猪套餐"), R.id.order_cancle_tv, "v2.0/order/cancel"));
        assertEquals("102", press(rowOf(list, "土鸡套餐"), R.id.order_pay_tv, "v2.0/order/confirmCollect"));
        assertEquals("103", press(rowOf(list, "茶油套餐"), R.id.order_cancle_tv, "v2.0/order/destroyOrder"));
    }

    /** 加载更多失败后再加载，要的仍是那一页，不跳过它。 */
    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        String path = "v2.0/combo_order/strategy_order_list";
        // last_page 3 makes a next page available after page 1.
        server.answer(path, list(row("101", "0", "黑猪套餐")).replace("\"last_page\":1", "\"last_page\":3"));
        FiveWinOrderListActivity activity = Robolectric.buildActivity(FiveWinOrderListActivity.class).setup().visible().get();
        rowOf(activity.findViewById(R.id.recyclerView), "黑猪套餐");
        // From here on, every list request gets an error reply.
        server.answer(path, "{\"code\":1,\"message\":\"系统繁忙\"}");
        // The first load-more asks for page 2, which fails.
        activity.getListPost(false, 1);
        waitUntil(() -> "2".equals(server.last(path).form.get("page")));
        // The request count is taken before retrying, so the wait below only passes on a new
        // request.
        int sent = server.requests().size();
        activity.getListPost(false, 1);
        waitUntil(() -> server.requests().size() > sent);
        // The retry asks for page 2 again, so the failed page was not counted as loaded.
        assertEquals("2", server.last(path).form.get("page"));
    }

    @Test
    public void fosterRowsSendTheirOrderAndOpenFosterDetails() throws Exception {
        // Foster rows with status 2 confirm receipt on order_pay_tv, and rows with status 4 delete
        // on order_cancle_tv.
        server.answer("v2.0/combo_order/foster_order_list", list(row("201", "2", "认养小香猪"), row("202", "4", "认养山羊")));
        FosterOrderListActivity activity = Robolectric.buildActivity(FosterOrderListActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        assertEquals("201", press(rowOf(list, "认养小香猪"), R.id.order_pay_tv, "v2.0/order/confirmCollect"));
        assertEquals("202", press(rowOf(list, "认养山羊"), R.id.order_cancle_tv, "v2.0/order/destroyOrder"));
        // Tapping the row itself opens the foster details with that row's order id.
        Screens.click(rowOf(list, "认养山羊"));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(FosterOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("202", details.getStringExtra("order_attach_id"));
    }

    /**
     * Builds one details reply used by both details screens, with only status varying. The store
     * phone is what the five-win screen dials, and create_time feeds the order-time line.
     */
    private static String details(String status) {
        return "{\"code\":0,\"result\":{\"status\":\"" + status + "\",\"distribution_type\":\"3\",\"dada\":\"0\",\"consignee_name\":\"张三\","
                + "\"consignee_phone\":\"13800000000\",\"address_province\":\"云南\",\"address_city\":\"昆明\",\"address_area\":\"\",\"address_street\":\"\","
                + "\"address_details\":\"1号\",\"order_attach_number\":\"FW2026001\",\"create_time\":\"2026-12-01\",\"subtotal_price\":\"1999\","
                + "\"store_list\":{\"store_id\":\"5\",\"store_name\":\"东方农场\",\"phone\":\"0871123456\"},"
                + "\"order_goods_details\":[{\"goods_name\":\"黑猪套餐\",\"quantity\":\"1\",\"single_price\":\"1999\"}]}}";
    }

    /** 点 button，应先要 CALL_PHONE（requestCode），系统回告给了之后拨出 number */
    private static void dialsAfterGrant(Activity activity, int button, int requestCode, String number) {
        Screens.click(activity.findViewById(button));
        // The last permission request must carry the expected requestCode and ask for CALL_PHONE
        // alone.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(requestCode, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
        // Robolectric records the permission request as a started activity with the
        // REQUEST_PERMISSIONS action. Consuming it here leaves the dial Intent as the next one.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

        // The test plays the system's part: it grants the permission on the shadow application,
        // then delivers the result by hand.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // The dial must be ACTION_DIAL with a tel: URI for the expected number.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }

    @Test
    public void fiveWinDetailsShowOrderAndDialStoreAfterGrant() throws Exception {
        server.answer("v2.0/combo_order/view", details("2"));
        FiveWinOrderDetailsActivity activity = Robolectric.buildActivity(FiveWinOrderDetailsActivity.class,
                new Intent().putExtra("order_attach_id", "301")).setup().visible().get();
        TextView number = activity.findViewById(R.id.order_number_tv);
        // The order number line appears once the reply is applied, so the checks below start after
        // the details are on screen.
        waitUntil(() -> number.getText().toString().equals("订单编号:FW2026001"));
        assertEquals("301", server.last("v2.0/combo_order/view").form.get("order_attach_id"));
        // Status 2 reads as shipped on the details screen.
        assertEquals("卖家已发货", ((TextView) activity.findViewById(R.id.status_tv)).getText().toString());
        // Consignee name and phone are joined by three spaces.
        assertEquals("张三   13800000000", ((TextView) activity.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("黑猪套餐", ((TextView) activity.findViewById(R.id.goods_name_tv)).getText().toString());
        // subtotal_price 1999 is shown with two decimals.
        assertEquals("¥1999.00", ((TextView) activity.findViewById(R.id.total_price_tv2)).getText().toString());

        // Five-win details use request code 101 and dial the store phone from the reply.
        dialsAfterGrant(activity, R.id.contact_layout, 101, "0871123456");
    }

    /** 快递订单的“确认收货”（order_take）同样发确认收货，不再是点了没反应 */
    @Test
    public void fiveWinDetailsExpressTakeLabelConfirmsReceipt() throws Exception {
        server.answer("v2.0/combo_order/view", details("2"));
        FiveWinOrderDetailsActivity activity = Robolectric.buildActivity(FiveWinOrderDetailsActivity.class,
                new Intent().putExtra("order_attach_id", "302")).setup().visible().get();
        TextView pay = activity.findViewById(R.id.payTv);
        // For status 2 the pay button shows the order_take string, so seeing that label also means
        // the details are loaded.
        waitUntil(() -> pay.getText().toString().equals(activity.getString(R.string.order_take)));
        Screens.click(pay);
        clickInDialog("确定");
        waitUntil(() -> server.last("v2.0/order/confirmCollect") != null);
        // The confirm-receipt request carries the order id from the launching Intent, 302.
        assertEquals("302", server.last("v2.0/order/confirmCollect").form.get("order_attach_id"));
        // 应答之后提示，并重新载入订单
        waitUntil(() -> "操作成功".equals(Screens.toast())
                && server.requests().stream().filter(r -> r.path.equals("v2.0/combo_order/view")).count() == 2);
    }

    @Test
    public void fosterDetailsShowOrderAndDialPlatformAfterGrant() throws Exception {
        // The foster screen dials the contact saved in preferences rather than the store phone,
        // and it is saved on the instance setUp installed.
        BaseApplication.basePreferences.saveContact("4001234567");
        // The same details JSON with status 3 is served on the foster path.
        server.answer("v2.0/combo/foster_view", details("3"));
        FosterOrderDetailsActivity activity = Robolectric.buildActivity(FosterOrderDetailsActivity.class,
                new Intent().putExtra("order_attach_id", "401")).setup().visible().get();
        TextView status = activity.findViewById(R.id.status_tv);
        // Status 3 reads as a completed trade, and this text marks the reply as applied.
        waitUntil(() -> status.getText().toString().equals("交易成功"));
        assertEquals("401", server.last("v2.0/combo/foster_view").form.get("order_attach_id"));
        assertEquals("东方农场", ((TextView) activity.findViewById(R.id.shopname_tv)).getText().toString());
        // The order-time line is the create_time value after a label and a colon.
        assertEquals("下单时间:2026-12-01", ((TextView) activity.findViewById(R.id.create_time_tv)).getText().toString());

        // Foster details use request code 102 and the saved contact number.
        dialsAfterGrant(activity, R.id.contact_layout, 102, "4001234567");
    }

    /** 订单详情没载入成功时，点店铺名、复制订单号什么也不做，不会崩 */
    @Test
    public void shopNameAndCopyWaitForTheDetails() throws Exception {
        // Neither combo_order/view nor combo/foster_view is answered in this test, so the details
        // never arrive on either screen.
        for (Class<? extends Activity> screen : Arrays.asList(FiveWinOrderDetailsActivity.class, FosterOrderDetailsActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("order_attach_id", "501")).setup().visible().get();
            // The taps wait until a request carrying order id 501 has been recorded, so they come
            // after the load attempt.
            waitUntil(() -> server.requests().stream().anyMatch(r -> "501".equals(r.form.get("order_attach_id"))));
            Screens.click(activity.findViewById(R.id.shopname_layout));
            Screens.click(activity.findViewById(R.id.copy_tv));
            // A null here means neither tap started an activity.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
