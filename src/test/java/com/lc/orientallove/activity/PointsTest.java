/*
 * Exercises the points screens under Robolectric: the balance and history list, the transfer form,
 * the transfer record tabs and the repurchase coupon list. Each test registers JSON answers on the
 * ApiServer by path, builds its activity and waits for the response to reach the views. It then
 * reads the last recorded form for a path to check what was sent. setUp installs fresh preferences
 * and starts the server before each test, and tearDown stops it. The static helpers read the
 * latest toast text and count adapter rows.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.ShopServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.EditText;
import android.widget.RadioButton;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/** 积分明细、积分转账、转账记录、复购券，假服务器按测试数据应答。 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /**
     * Pagination fields spliced into every result object: one page of ten items with a total of 2,
     * so each screen sees a single page.
     */
    static final String PAGE = "\"current_page\":1,\"last_page\":1,\"per_page\":10,\"total\":2";
    ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Replaces the application's preferences with a new BasePreferences before any activity
        // reads them, so no state carries over between tests.
        BaseApplication.basePreferences = new BasePreferences(null);
        server = ApiServer.start(null).pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** ToastUtils 最近一条提示的文字 */
    static String toast() {
        // Runs pending main-looper tasks first, so a toast posted by a click or a response has
        // been shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // A toast built around a custom view has no plain text, so the fallback searches that view
        // for its first TextView.
        if (text != null && !text.isEmpty()) return text;
        TextView view = find(toast.getView());
        return view == null ? null : view.getText().toString();
    }

    /**
     * Depth-first search that returns the first TextView in child order, or null when the tree
     * holds none.
     */
    static TextView find(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static int rows(RecyclerView list) {
        // Counts adapter items rather than laid-out children, so it works before the list has been
        // measured.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void pointsShowBalanceAndRecordsThenTransfer() throws Exception {
        // The answer gives a balance of 120 and two records, one of type 0 and one of type 1, plus
        // the nickname.
        server.answer("v2.0/integral/detail", "{\"code\":0,\"my\":{\"avatar\":\"\",\"nickname\":\"小林\",\"pay_points\":\"120\"},"
                + "\"result\":{" + PAGE + ",\"data\":[{\"describe\":\"签到\",\"type\":\"0\",\"integral\":\"10\",\"create_time\":\"01-02\"},"
                + "{\"describe\":\"兑换\",\"type\":\"1\",\"integral\":\"5\",\"create_time\":\"01-03\"}]}}");
        IntegralListActivity activity = Robolectric.buildActivity(IntegralListActivity.class).setup().get();
        TextView points = activity.findViewById(R.id.my_integral_tv);
        // The balance, nickname and rows arrive in one response. Waiting on the balance and then
        // on the row count covers all three.
        await(() -> "120".equals(points.getText().toString()));
        RecyclerView list = activity.findViewById(R.id.integral_recyclerView);
        await(() -> rows(list) == 2);
        assertEquals("小林", ((TextView) activity.findViewById(R.id.nickname_tv)).getText().toString());
        // The first load sends an empty type, which asks for every record.
        assertEquals("", server.last("v2.0/integral/detail").form.get("type"));

        ((RadioButton) activity.findViewById(R.id.radio3)).setChecked(true);
        // Checking radio3 makes the screen request again with type 1. The answer for this path
        // does not change, so the recorded request is what shows the switch.
        await(() -> "1".equals(server.last("v2.0/integral/detail").form.get("type")));

        // The transfer link passes the balance string shown on screen to the transfer form as
        // pay_points.
        activity.findViewById(R.id.transfer_tv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntegralTransferActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("120", next.getStringExtra("pay_points"));
    }

    @Test
    public void transferRefusesEmptyFieldsAndSendsPhoneCountMessage() throws Exception {
        server.answer("v2.0/integral/transfer", "{\"code\":0,\"message\":\"转账成功\"}");
        // The balance of 100 arrives only through this extra, and the form uses it as the upper
        // bound for the count.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralTransferActivity.class).putExtra("pay_points", "100");
        IntegralTransferActivity activity = Robolectric.buildActivity(IntegralTransferActivity.class, intent).setup().get();
        EditText phone = activity.findViewById(R.id.phone_et);
        EditText count = activity.findViewById(R.id.count_et);
        TextView send = activity.findViewById(R.id.transfer_integral_tv);

        // Each empty field is refused with its own hint as the toast text, the phone first and
        // then the count.
        send.performClick();
        assertEquals(phone.getHint().toString(), toast());
        phone.setText("13800000000");
        send.performClick();
        assertEquals(count.getHint().toString(), toast());
        // 500 exceeds the balance of 100, so the click rewrites the count to 100 and sends no
        // request.
        count.setText("500");
        send.performClick();
        assertEquals("100", count.getText().toString());
        assertNull(server.last("v2.0/integral/transfer"));

        // With 30 within the balance and a message filled in, the click submits, and the screen
        // finishes after the success answer.
        count.setText("30");
        ((EditText) activity.findViewById(R.id.message_et)).setText("新年快乐");
        send.performClick();
        await(activity::isFinishing);
        ApiServer.Request sent = server.last("v2.0/integral/transfer");
        assertEquals("13800000000", sent.form.get("phone"));
        assertEquals("30", sent.form.get("integral"));
        assertEquals("新年快乐", sent.form.get("message"));
    }

    /** 余额带小数时，超出余额的数量换成余额，不闪退。 */
    @Test
    public void transferCapsCountAtADecimalBalance() throws Exception {
        // For 500 against a balance of 100.50, the count becomes the balance text exactly as
        // given, "100.50" with its trailing zero, rather than a reformatted number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralTransferActivity.class).putExtra("pay_points", "100.50");
        IntegralTransferActivity activity = Robolectric.buildActivity(IntegralTransferActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.phone_et)).setText("13800000000");
        EditText count = activity.findViewById(R.id.count_et);
        count.setText("500");
        activity.findViewById(R.id.transfer_integral_tv).performClick();
        assertEquals("100.50", count.getText().toString());
        // No answer is registered for the transfer path in this test, so a null last request shows
        // that the click stopped at the cap.
        assertNull(server.last("v2.0/integral/transfer"));
    }

    @Test
    public void recordTabsEachLoadTheirOwnList() throws Exception {
        // The row prefix is left open after type, so each use appends its type value and closes
        // the object.
        String row = "{\"nickname\":\"小王\",\"integral\":\"8\",\"create_time\":\"01-05\",\"type\":\"";
        // The all tab gets two rows of types 1 and 2, the in tab gets one row of type 1, and the
        // out tab gets an empty list.
        server.answer("v2.0/integral/integral_all_list", "{\"code\":0,\"result\":{" + PAGE + ",\"data\":[" + row + "1\"}," + row + "2\"}]}}");
        server.answer("v2.0/integral/integral_in_list", "{\"code\":0,\"result\":{" + PAGE + ",\"data\":[" + row + "1\"}]}}");
        server.answer("v2.0/integral/integral_out_list", "{\"code\":0,\"result\":{" + PAGE + ",\"data\":[]}}");
        IntegralRecordListActivity activity = Robolectric.buildActivity(IntegralRecordListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.integral_recyclerView);
        // The default tab loads the all list.
        await(() -> rows(list) == 2);

        ((RadioButton) activity.findViewById(R.id.radio2)).setChecked(true);
        // radio2 switches to the in list, which has one row.
        await(() -> rows(list) == 1);
        // measure(0, 0) passes UNSPECIFIED specs. The layout that follows creates the child for
        // row 0, so its title can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // A type 1 row titles the transfer with the sender's nickname as an incoming transfer.
        assertEquals("小王向您转入积分啦!", ((TextView) list.getChildAt(0).findViewById(R.id.item_integral_title_tv)).getText().toString());

        ((RadioButton) activity.findViewById(R.id.radio3)).setChecked(true);
        // The out list is empty, so the row count cannot show that the tab switched. The recorded
        // request to the out path shows it instead.
        await(() -> server.last("v2.0/integral/integral_out_list") != null);
    }

    @Test
    public void purchaseCouponsShowTheirItems() throws Exception {
        server.answer("v2.0/repurchase/index", "{\"code\":0,\"result\":{" + PAGE + ",\"data\":["
                + "{\"title\":\"复购券A\",\"actual_price\":\"50\",\"use_time\":\"2026-12-31\",\"status\":0},"
                + "{\"title\":\"复购券B\",\"actual_price\":\"20\",\"use_time\":\"2026-12-31\",\"status\":0}]}}");
        PurchaseListActivity activity = Robolectric.buildActivity(PurchaseListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.purchase_recyclerView);
        await(() -> rows(list) == 2);
        // The coupon list is requested with status 0.
        assertEquals("0", server.last("v2.0/repurchase/index").form.get("status"));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Row 0 is the first coupon in the answer, so the adapter keeps the server's order.
        assertEquals("复购券A", ((TextView) list.getChildAt(0).findViewById(R.id.item_purchase_title_tv)).getText().toString());
    }
}
