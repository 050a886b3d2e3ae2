/*
 * Checks that the FiveWinGoodsDetailsActivity buy button sends no confirm-order request when
 * combo/view answers goods 31 with an error. ShopServer.start supplies the server, and tearDown
 * stops it.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.ShopServer.await;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lc.orientallove.R;
import com.lc.orientallove.ShopServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ApiServer;

/**
 * 立即购买。正常路径（按详情发确认订单请求、进确认订单页）在 FiveWinGoodsDetailsActivityTest 里；
 * 这里是详情没载入成功时点“立即购买”什么也不发。
 */
@RunWith(RobolectricTestRunner.class)
public class BuyNowTest {

    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void buyNowBeforeTheDetailsLoadSendsNothing() throws Exception {
        server = ShopServer.start();
        // An error reply leaves the screen without details to build an order from.
        server.answer("v2.0/combo/view", "{\"code\":1,\"message\":\"商品已下架\"}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FiveWinGoodsDetailsActivity.class).putExtra("goods_id", "31");
        FiveWinGoodsDetailsActivity details = Robolectric.buildActivity(FiveWinGoodsDetailsActivity.class, open).setup().get();
        await(() -> server.last("v2.0/combo/view") != null);
        // Fixed pauses after the reply and after the click leave time for asynchronous handling to
        // run before the main looper is drained and the check is made.
        Thread.sleep(200);
        details.findViewById(R.id.confirm_order_tv).performClick();
        Thread.sleep(200);
        // 让 ButterKnife 防连点的“恢复可点”跑完（它是全局的，留在队列里会挡住下一个测试的点击）
        shadowOf(Looper.getMainLooper()).idle();
        // A null here means no confirm-order request reached the server at any point in the test.
        assertNull(server.last("v2.0/cart/common_confirm_order"));
    }
}
