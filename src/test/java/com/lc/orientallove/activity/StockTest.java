/*
 * Drives the stock screens under Robolectric against an ApiServer. Each test registers its canned
 * JSON answers before building the activity, so the screen's first request already gets a reply.
 * setUp installs a new BasePreferences and points the app at a freshly started server, and
 * tearDown stops that server. Each test then waits with await until the asynchronous answer
 * reaches the views. It acts through clicks and checks both the UI and the form fields the server
 * recorded, read back with last.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.ShopServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.BasePreferences;
import com.lc.orientallove.R;
import com.lc.orientallove.dialog.AffirmStockDialog;
import com.lc.orientallove.dialog.StockResultDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiServer;

/** 我的股权、股权转让、股权记录，假服务器按测试数据应答。 */
@RunWith(RobolectricTestRunner.class)
public class StockTest {

    ApiServer server;

    @Before
    public void setUp() throws Exception {
        // The static preferences field is replaced before every test, so the screens read
        // preferences through a new object each time.
        BaseApplication.basePreferences = new BasePreferences(null);
        // pointApp is chained on start so the activities' HTTP calls reach this server; the field
        // keeps it for answer, last and stop.
        server = ApiServer.start(null).pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void myStockShowsColouredAmountsAndOpensTransfer() throws Exception {
        // Here code is the string "0" rather than a number, and the screen is expected to accept
        // it and show the amounts.
        server.answer("v2.0/my/my_stock", "{\"code\":\"0\",\"result\":{\"original_stock\":\"120\",\"hold_stock\":\"30\"}}");
        MyStockActivity activity = Robolectric.buildActivity(MyStockActivity.class).setup().get();
        TextView num1 = activity.findViewById(R.id.tv_num1);
        // The answer arrives off the main thread, so the test polls until the text holds the
        // amount followed by the 股 unit.
        await(() -> "120股".equals(num1.getText().toString()));
        Spanned text = (Spanned) num1.getText();
        // Only the first colour span is inspected; its end at index 3 means it covers exactly the
        // three digits of 120 and leaves the unit uncoloured.
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(3, text.getSpanEnd(span));
        assertEquals("30股", ((TextView) activity.findViewById(R.id.tv_num2)).getText().toString());

        // The transfer screen is not really started; Robolectric's shadow only records the Intent,
        // which must carry the held amount 30, not the original 120.
        activity.findViewById(R.id.tv_transfer2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30", next.getStringExtra("hold_stock"));
    }

    @Test
    public void transferConfirmsThenSendsPhoneAmountAndType() throws Exception {
        // Registered up front; the later last() check, which must return null, proves nothing is
        // posted before the confirm dialog is accepted.
        server.answer("v2.0/my/stock_deal", "{\"code\":0,\"message\":\"转让成功\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockActivity.class).putExtra("stock", "120");
        StockActivity activity = Robolectric.buildActivity(StockActivity.class, intent).setup().get();
        EditText phone = activity.findViewById(R.id.et_phone);
        TextView ensure = activity.findViewById(R.id.tv_ensure);
        // With the phone field empty, the tap is refused with a toast whose text is the field's
        // own hint, so changing the hint changes the expected message.
        ensure.performClick();
        assertEquals(phone.getHint().toString(), PointsTest.toast());

        phone.setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_num)).setText("10");
        ((EditText) activity.findViewById(R.id.et_extra)).setText("转给家人");
        ensure.performClick();
        // The first valid tap only opens the confirm dialog, which joins phone and amount as
        // phone,amount股.
        AffirmStockDialog affirm = (AffirmStockDialog) ShadowDialog.getLatestDialog();
        assertEquals("13800000000,10股", affirm.contentTv.getText().toString());
        assertNull(server.last("v2.0/my/stock_deal"));
        affirm.affirmTv.performClick();

        // The result dialog appears only after the server's answer, so its arrival marks that the
        // request was sent.
        await(() -> ShadowDialog.getLatestDialog() instanceof StockResultDialog);
        ApiServer.Request sent = server.last("v2.0/my/stock_deal");
        assertEquals("13800000000", sent.form.get("phone"));
        assertEquals("10", sent.form.get("stock"));
        // type goes out as 1 although the test picks no type on screen.
        assertEquals("1", sent.form.get("type"));
        ((StockResultDialog) ShadowDialog.getLatestDialog()).affirmTv.performClick();
        // Confirming the result dialog ends the transfer screen.
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void equityTabsShowTheirOwnRecords() throws Exception {
        // The outgoing and incoming lists get different record counts, 1 and 2, so each tab's list
        // can be told apart.
        server.answer("v2.0/my/stock_out_list", "{\"code\":0,\"result\":{\"current_page\":1,\"last_page\":1,\"data\":[{\"order_attach_id\":\"7\"}]}}");
        server.answer("v2.0/my/stock_in_list", "{\"code\":0,\"result\":{\"current_page\":1,\"last_page\":1,\"data\":[{\"order_attach_id\":\"8\"},{\"order_attach_id\":\"9\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordEquityListActivity.class).putExtra("type", "1");
        RecordEquityListActivity activity = Robolectric.buildActivity(RecordEquityListActivity.class, intent).setup().get();
        RecyclerView out = list(activity.getFragments().get(0));
        RecyclerView in = list(activity.getFragments().get(1));
        // Both fragments are checked at once, so the test expects both tabs to load at creation,
        // not only the visible one.
        await(() -> out.getAdapter().getItemCount() == 1 && in.getAdapter().getItemCount() == 2);
        // The type extra of the Intent, "1", is passed on as the out-list request's type field.
        assertEquals("1", server.last("v2.0/my/stock_out_list").form.get("type"));
        // A RecyclerView has no child views until measured and laid out; the 1080×1920 layout
        // makes row 0 exist for getChildAt.
        out.measure(0, 0);
        out.layout(0, 0, 1080, 1920);
        assertEquals("成功转入账户", ((TextView) out.getChildAt(0).findViewById(R.id.item_status_tv)).getText().toString());
    }

    /**
     * Both tabs use the same list id, so the list is looked up inside each fragment's own view.
     */
    static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.equity_recyclerView);
    }
}
