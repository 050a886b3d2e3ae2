package com.lc.orientallove.activity;

import static com.lc.orientallove.activity.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.BasePreferences;
import com.lc.orientallove.R;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

/** H2：五赢产品详情显示价格和轮播图，“立即购买”按详情发出下单请求（order_type 7）并进确认订单页。 */
@RunWith(RobolectricTestRunner.class)
public class FiveWinGoodsDetailsActivityTest {

    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsPriceAndMediaAndBuyBuildsOrderRequest() throws Exception {
        BaseApplication.basePreferences = new BasePreferences(null);
        server = ApiServer.start(null).pointApp();
        server.answer("v2.0/combo/view", "{\"code\":0,\"result\":{\"goods_id\":\"31\",\"goods_name\":\"五年黑猪套餐\",\"store_id\":\"9\","
                + "\"shop_price\":\"1999\",\"platform_id\":\"7\",\"multiple_file\":[\"pig1.jpg\",\"pig2.mp4\"],\"record\":[],\"standard\":\"一头\"}}");
        server.answer("v2.0/cart/common_confirm_order", "{\"code\":0,\"message\":\"\",\"result\":{\"store_id\":\"9\",\"store_name\":\"东方农场\"},\"freight\":[]}");
        FiveWinGoodsDetailsActivity activity = Robolectric.buildActivity(FiveWinGoodsDetailsActivity.class,
                new Intent().putExtra("goods_id", "31")).setup().visible().get();
        TextView price = activity.findViewById(R.id.details_price_tv);
        waitUntil(() -> price.getText().toString().equals("¥1999.00"));
        assertEquals("31", server.last("v2.0/combo/view").form.get("goods_id"));
        assertEquals("五年黑猪套餐", ((TextView) activity.findViewById(R.id.details_title_tv)).getText().toString());
        assertEquals("/2", ((TextView) activity.findViewById(R.id.header_size_tv)).getText().toString());
        assertEquals(2, ((Banner<?, ?>) activity.findViewById(R.id.detials_header_banner)).getRealCount());

        Screens.click(activity.findViewById(R.id.confirm_order_tv));
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ApiServer.Request buy = server.last("v2.0/cart/common_confirm_order");
        assertEquals("31", buy.form.get("goods_id"));
        assertEquals("9", buy.form.get("store_id"));
        assertEquals("1", buy.form.get("number"));
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("7", order.getStringExtra("order_type"));
        assertEquals("1999", order.getStringExtra("price"));
    }
}
