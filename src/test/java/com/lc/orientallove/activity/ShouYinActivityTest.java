/*
 * Tests the cashier screen for order SN100 of 128.50 against a server started for the recharge,
 * order-state and balance-payment paths. open builds the screen for a given caller type and waits
 * for the payment-method adapter. choose binds one adapter row into a new holder and clicks it,
 * and key finds a keyboard button by its label. Balance payment goes from the order-state check to
 * the keyboard dialog and then to balance/exec once six digits are in. WeChat payment stops after
 * the order-state check, and caller type 1 finishes without opening the success page.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.ShopServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lc.orientallove.ShopServer;
import com.lc.orientallove.deleadapter.RechargetypeAdapter;
import com.lc.orientallove.dialog.KeyboardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiServer;

/** 收银台显示订单金额；余额支付发送订单号和键盘输入的密码（空密码不提交）；微信支付以未支付结束。 */
@RunWith(RobolectricTestRunner.class)
public class ShouYinActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // All three paths the cashier uses are served, and a new server starts before each test.
        server = ShopServer.start("pay/recharge", "order/getOrderState", "balance/exec");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ShouYinActivity open(String comeType) throws Exception {
        // Every test uses the same order number, id and total, and only comeType varies.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShouYinActivity.class)
                .putExtra("comeType", comeType).putExtra("orderNumber", "SN100").putExtra("orderId", "8")
                .putExtra("total_price", "128.50").putExtra("order_type", "1").putExtra("goods_type", "0")
                .putExtra("type", "1").putExtra("order_attach_id", "");
        ShouYinActivity activity = Robolectric.buildActivity(ShouYinActivity.class, intent).setup().get();
        // The payment-method list arrives asynchronously, and choose cannot run until the adapter
        // exists.
        await(() -> activity.adapter != null);
        return activity;
    }

    /** 通过支付方式列表的行点选一种支付方式 */
    private static void choose(ShouYinActivity activity, int position) {
        // The holder is created and bound outside any layout, so no measuring is needed, and
        // clicking its item view selects the bound method.
        RechargetypeAdapter.ViewHolder holder = activity.adapter.onCreateViewHolder(activity.recyclerView, 0);
        activity.adapter.onBindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    private static View key(View root, String text) {
        // contentEquals compares against the CharSequence directly. The search is depth-first and
        // returns the first view whose text matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = key(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void balancePaymentSendsOrderAndPassword() throws Exception {
        ShouYinActivity activity = open("0");
        // The price is shown with the ¥ sign in front of the total passed in.
        assertEquals("\u00A5128.50", activity.mSytTvPrice.getText().toString());
        // Position 2 in the payment-method list is the balance method.
        choose(activity, 2);
        assertEquals("余额支付", activity.typeItem.name);
        // Tapping the price bar first posts the order state with the number and price, and then
        // the keyboard dialog opens.
        activity.onClick(activity.mSytBottomPrice);
        await(() -> ShadowDialog.getLatestDialog() instanceof KeyboardDialog);
        ApiServer.Request status = server.last("v2.0/order/getOrderState");
        assertEquals("SN100", status.form.get("number"));
        assertEquals("128.50", status.form.get("price"));

        KeyboardDialog keyboard = (KeyboardDialog) ShadowDialog.getLatestDialog();
        // Confirming with no digits must not post. The 200 ms sleep gives any request time to
        // reach the server before the null check.
        keyboard.confirmTv.performClick();
        Thread.sleep(200);
        assertNull("空密码不提交", server.last("v2.0/balance/exec"));

        View content = keyboard.getWindow().getDecorView();
        // Entering six digits completes the password and posts the payment without another press
        // of confirm.
        for (String digit : new String[]{"1", "2", "3", "4", "5", "6"}) {
            key(content, digit).performClick();
        }
        await(() -> activity.isFinishing());
        ApiServer.Request pay = server.last("v2.0/balance/exec");
        assertEquals("SN100", pay.form.get("out_trade_no"));
        assertEquals("123456", pay.form.get("pay_password"));
        // After payment the success page receives the order number as out_trade_no.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN100", next.getStringExtra("out_trade_no"));
    }

    @Test
    public void wechatPaymentEndsUnpaid() throws Exception {
        ShouYinActivity activity = open("0");
        // WeChat is the preselected method, so this test does not call choose.
        assertEquals("微信支付", activity.typeItem.name);
        activity.onClick(activity.mSytBottomPrice);
        await(() -> server.last("v2.0/order/getOrderState") != null);
        // No later request is awaited, so a short sleep and a looper idle let any follow-up land
        // before the negative checks.
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // 微信客户端不在：订单保持未支付，不去支付成功页，收银台留着
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertNull(server.last("v2.0/balance/exec"));
        // 微信回调要用的订单信息已先放好
        assertEquals("SN100", com.lc.orientallove.wxapi.WXPayEntryActivity.out_trade_no);
        assertEquals("1", com.lc.orientallove.wxapi.WXPayEntryActivity.payType);
    }

    @Test
    public void orderListCallerIsNotSentToTheSuccessPage() throws Exception {
        // 订单列表/详情用 comeType "1" 打开，余额支付成功后只关闭收银台
        ShouYinActivity activity = open("1");
        // The caller type from the extra is kept on the activity.
        assertEquals("1", activity.comeType);
        choose(activity, 2);
        activity.onClick(activity.mSytBottomPrice);
        await(() -> ShadowDialog.getLatestDialog() instanceof KeyboardDialog);
        View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A different six-digit entry also completes the password and triggers the post.
        for (String digit : new String[]{"6", "5", "4", "3", "2", "1"}) {
            key(content, digit).performClick();
        }
        await(() -> activity.isFinishing());
        assertTrue(server.last("v2.0/balance/exec") != null);
        // With comeType 1 the screen finishes after payment without starting another activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
