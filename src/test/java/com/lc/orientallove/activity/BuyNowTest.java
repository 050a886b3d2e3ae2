package com.lc.orientallove.activity;

import static com.lc.orientallove.ShopServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lc.orientallove.R;
import com.lc.orientallove.ShopServer;
import com.lc.orientallove.recycler.item.OrderGoodItem;
import com.lc.orientallove.recycler.item.OrderInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ApiServer;

/** E1：商品详情“立即购买”用所选商品发确认订单请求，带着结果和所选商品进确认订单页。 */
@RunWith(RobolectricTestRunner.class)
public class BuyNowTest {

    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void buyNowBuildsTheConfirmRequestFromTheChosenGoods() throws Exception {
        server = ShopServer.start("combo/view", "cart/common_confirm_order");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FiveWinGoodsDetailsActivity.class).putExtra("goods_id", "31");
        FiveWinGoodsDetailsActivity details = Robolectric.buildActivity(FiveWinGoodsDetailsActivity.class, open).setup().get();
        await(() -> server.last("v2.0/combo/view") != null);
        assertEquals("31", server.last("v2.0/combo/view").form.get("goods_id"));
        await(() -> !((android.widget.TextView) details.findViewById(R.id.details_title_tv)).getText().toString().isEmpty());

        details.findViewById(R.id.confirm_order_tv).performClick();
        await(() -> server.last("v2.0/cart/common_confirm_order") != null);
        ApiServer.Request sent = server.last("v2.0/cart/common_confirm_order");
        assertEquals("31", sent.form.get("goods_id"));
        assertEquals("1999.00", sent.form.get("price"));
        assertEquals("1", sent.form.get("number"));
        assertEquals("s3", sent.form.get("store_id"));
        assertEquals("7", sent.form.get("order_type"));

        await(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(SingleOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("goods_id"));
        assertEquals("7", next.getStringExtra("order_type"));
        OrderInfo info = (OrderInfo) next.getSerializableExtra("info");
        OrderGoodItem goods = (OrderGoodItem) info.list.get(3);
        assertEquals("五年黑猪套餐", goods.title);
        assertEquals(1, goods.number);
        assertEquals(1999f, info.orderItem.total, 0.001f);
        assertEquals(20f, info.orderItem.fright, 0.001f);
    }

    @Test
    public void buyNowBeforeTheDetailsLoadSendsNothing() throws Exception {
        server = ShopServer.start("cart/common_confirm_order");
        server.answer("v2.0/combo/view", "{\"code\":1,\"message\":\"商品已下架\"}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FiveWinGoodsDetailsActivity.class).putExtra("goods_id", "31");
        FiveWinGoodsDetailsActivity details = Robolectric.buildActivity(FiveWinGoodsDetailsActivity.class, open).setup().get();
        await(() -> server.last("v2.0/combo/view") != null);
        Thread.sleep(200);
        details.findViewById(R.id.confirm_order_tv).performClick();
        Thread.sleep(200);
        // 让 ButterKnife 防连点的“恢复可点”跑完（它是全局的，留在队列里会挡住下一个测试的点击）
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(server.last("v2.0/cart/common_confirm_order"));
    }
}
