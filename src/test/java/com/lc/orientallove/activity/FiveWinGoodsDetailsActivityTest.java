/*
 * Exercises the five-win goods details screen. open() serves product 31 from combo/view plus a
 * confirm-order reply, builds the screen with goods_id 31, and waits for the formatted price; both
 * tests start from it. The first test reads the title, media counter and banner, then presses buy
 * and checks the request form and the Intent to SingleOrderActivity. The second taps a banner
 * page, follows the Intent to MedioPhoneActivity, and closes it by tapping the photo through the
 * tap() helper.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.activity.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.BasePreferences;
import com.lc.orientallove.R;
import com.lc.orientallove.recycler.item.AdvertItem;
import com.youth.banner.Banner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.ApiServer;
import uk.co.senab.photoview.PhotoView;

/** 五赢产品详情显示价格和轮播图，“立即购买”按详情发出下单请求（order_type 7）并进确认订单页；点轮播图进大图页。 */
@RunWith(RobolectricTestRunner.class)
public class FiveWinGoodsDetailsActivityTest {

    /**
     * open() assigns this, so every test here must call open() before tearDown stops the server.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** 打开 31 号产品详情，等详情显示出来。 */
    private FiveWinGoodsDetailsActivity open() throws Exception {
        // Replaces the static preferences before the screen is built.
        BaseApplication.basePreferences = new BasePreferences(null);
        server = ApiServer.start(null).pointApp();
        server.answer("v2.0/combo/view", "{\"code\":0,\"result\":{\"goods_id\":\"31\",\"goods_name\":\"五年黑猪套餐\",\"store_id\":\"9\","
                + "\"shop_price\":\"1999\",\"platform_id\":\"7\",\"multiple_file\":[\"pig1.jpg\",\"pig2.mp4\"],\"record\":[],\"standard\":\"一头\"}}");
        // This is answered up front so the buy press in the first test gets a reply; the second
        // test never sends it.
        server.answer("v2.0/cart/common_confirm_order", "{\"code\":0,\"message\":\"\",\"result\":{\"store_id\":\"9\",\"store_name\":\"东方农场\"},\"freight\":[]}");
        FiveWinGoodsDetailsActivity activity = Robolectric.buildActivity(FiveWinGoodsDetailsActivity.class,
                new Intent().putExtra("goods_id", "31")).setup().visible().get();
        TextView price = activity.findViewById(R.id.details_price_tv);
        // The reply carries shop_price 1999 and the screen shows ¥1999.00, so this text is the
        // signal that the details have been applied.
        waitUntil(() -> price.getText().toString().equals("¥1999.00"));
        return activity;
    }

    @Test
    public void showsPriceAndMediaAndBuyBuildsOrderRequest() throws Exception {
        FiveWinGoodsDetailsActivity activity = open();
        assertEquals("31", server.last("v2.0/combo/view").form.get("goods_id"));
        assertEquals("五年黑猪套餐", ((TextView) activity.findViewById(R.id.details_title_tv)).getText().toString());
        // The two entries in multiple_file give a counter of /2 and a banner real count of 2.
        assertEquals("/2", ((TextView) activity.findViewById(R.id.header_size_tv)).getText().toString());
        assertEquals(2, ((Banner<?, ?>) activity.findViewById(R.id.detials_header_banner)).getRealCount());

        Screens.click(activity.findViewById(R.id.confirm_order_tv));
        // The next Intent appears after the confirm-order round trip, so once it is there the
        // request has been recorded too.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ApiServer.Request buy = server.last("v2.0/cart/common_confirm_order");
        assertEquals("31", buy.form.get("goods_id"));
        assertEquals("9", buy.form.get("store_id"));
        // A single buy press sends quantity 1, and store_id 9 comes from the details reply.
        assertEquals("1", buy.form.get("number"));
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleOrderActivity.class.getName(), order.getComponent().getClassName());
        // order_type is 7 on this path. The price extra is the raw shop_price string, not the
        // formatted ¥1999.00.
        assertEquals("7", order.getStringExtra("order_type"));
        assertEquals("1999", order.getStringExtra("price"));
    }

    /** 点轮播图的第二张进大图页，带着全部图片和点的位置；每页是图片（没有视频地址），点图片关闭大图页。 */
    @Test
    public void bannerTapOpensMediaViewerAndPhotoTapClosesIt() throws Exception {
        FiveWinGoodsDetailsActivity activity = open();
        Banner<?, ?> banner = activity.findViewById(R.id.detials_header_banner);
        // Adapter position 2 maps to real media index 1, as the position extra below shows, so
        // this is the second item.
        banner.setCurrentItem(2, false);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, which lets the
        // holder for position 2 be found and clicked.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitUntil(() -> pages.findViewHolderForAdapterPosition(2) != null);
        Screens.click(pages.findViewHolderForAdapterPosition(2).itemView);
        Intent media = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedioPhoneActivity.class.getName(), media.getComponent().getClassName());
        assertEquals(1, media.getIntExtra("position", -1));
        // The Intent carries the whole media list, and index 1 is the mp4 entry.
        assertEquals("pig2.mp4", ((AdvertItem) media.getSerializableExtra("shop_goods")).list.get(1).picUrl);

        MedioPhoneActivity viewer = Robolectric.buildActivity(MedioPhoneActivity.class, media).setup().visible().get();
        ViewPager pager = viewer.findViewById(R.id.medio_phone_pager);
        // The viewer pages over both media entries and opens on the tapped one, index 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        PhotoView shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Every attached page shows the photo view and hides the video player, including the
            // page for the mp4 entry.
            assertEquals(View.VISIBLE, page.findViewById(R.id.img_photo).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.jz_video).getVisibility());
            // The page whose left edge equals the pager's scroll offset is the one on screen, so
            // the tap goes to the visible photo.
            if (page.getLeft() == pager.getScrollX()) shown = page.findViewById(R.id.img_photo);
        }
        // Tapping the shown photo finishes the viewer.
        tap(shown);
        assertTrue(viewer.isFinishing());
    }

    /** 在 view 中间轻点一下（按下、抬起，等过双击的间隔）。 */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events use the view's centre so the touch lands inside it.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advancing the main looper by 500 ms runs any delayed single-tap callback before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
