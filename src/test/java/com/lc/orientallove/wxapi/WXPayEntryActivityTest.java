/*
 * Checks how WXPayEntryActivity handles a WeChat Pay result. setUp starts the local server for
 * pay/recharge, opens the ShouYinActivity cashier for order SN7 and sets WXPayEntryActivity's
 * static fields for that order. wechatReturns replaces the shared IWXAPI with a proxy whose
 * handleIntent passes a chosen PayResp straight to the handler, then creates the activity. A paid
 * result must open the success page and finish both the cashier and the entry activity. A
 * cancelled result must only finish the entry activity.
 */
package com.lc.orientallove.wxapi;

import static com.lc.orientallove.ShopServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.ShopServer;
import com.lc.orientallove.activity.OrderSuccessActivity;
import com.lc.orientallove.activity.ShouYinActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

/** 微信支付结果。只有测试代码给出“已支付”的结果。 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private ApiServer server;
    private ShouYinActivity cashier;

    @Before
    public void setUp() throws Exception {
        server = ShopServer.start("pay/recharge");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShouYinActivity.class)
                .putExtra("comeType", "0").putExtra("orderNumber", "SN7").putExtra("total_price", "20.00")
                .putExtra("order_type", "1").putExtra("goods_type", "0");
        cashier = Robolectric.buildActivity(ShouYinActivity.class, intent).setup().get();
        // Waits until the cashier has built its adapter, so it is set up and open when the result
        // arrives.
        await(() -> cashier.adapter != null);
        // These statics are shared across tests and activities, so each test sets them again
        // before the result activity is created.
        WXPayEntryActivity.price = "20.00";
        WXPayEntryActivity.out_trade_no = "SN7";
        WXPayEntryActivity.goods_type = "0";
        WXPayEntryActivity.payType = "1";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 微信客户端送回支付结果：WXPayEntryActivity 在 onCreate 里 handleIntent，得到这个结果（只有测试给出已支付） */
    private static WXPayEntryActivity wechatReturns(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // A dynamic proxy implements IWXAPI with no WeChat SDK behind it. handleIntent passes the
        // prepared response to the handler given as its second argument and reports the intent as
        // handled.
        BaseApplication.iwxapi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("handleIntent")) {
                        ((IWXAPIEventHandler) args[1]).onResp(resp);
                        return true;
                    }
                    // Every other method returns false if its return type is boolean, and null
                    // otherwise. Besides handleIntent, only methods returning boolean or an object
                    // can be called on the proxy.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        // create() alone is enough because the result is handled in onCreate.
        return Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
    }

    @Test
    public void paidResultOpensTheSuccessPageAsAThirdPartyPayment() {
        // 结果页由收银台打开后到达：它自己的 onCreate 里看到的栈顶是收银台
        WXPayEntryActivity entry = wechatReturns(BaseResp.ErrCode.ERR_OK);
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(OrderSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN7", next.getStringExtra("out_trade_no"));
        // 第 5 个参数是支付状态 "2"（第三方支付），不是商品类型
        assertEquals("2", next.getStringExtra("status"));
        assertEquals("1", next.getStringExtra("order_type"));
        // The cashier finishing shows that the paid path also closes the page that started the
        // payment.
        assertTrue(cashier.isFinishing());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelledResultLeavesTheOrderUnpaid() {
        WXPayEntryActivity entry = wechatReturns(BaseResp.ErrCode.ERR_USER_CANCEL);
        // A cancelled payment starts no activity and leaves the cashier open. Only the entry
        // activity finishes.
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertFalse(cashier.isFinishing());
        assertTrue(entry.isFinishing());
    }
}
