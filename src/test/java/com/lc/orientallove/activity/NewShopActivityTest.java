/*
 * Opens NewShopActivity with a store id in the integral_order_id extra, using ShopServer answers,
 * and follows its paging and its new-goods tab. findText walks the view tree depth first for an
 * exact text match. shown measures and lays out a list at 1080 by 4000 so its rows are bound
 * before the search. pullUp replays a touch drag on the refresh layout to trigger load-more. The
 * first test covers pages 1 and 2, the new-goods tab and the click into GoodDeatilsActivity; the
 * second covers load-more after an empty first page.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.ShopServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.orientallove.R;
import com.lc.orientallove.ShopServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.ApiServer;

/** 店铺页按传来的店铺 id 载入店铺首页，上拉翻页，切到“上新”显示新品，点新品进商品详情。 */
@RunWith(RobolectricTestRunner.class)
public class NewShopActivityTest {

    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the first TextView whose whole text equals the given string, or null. Children are
     * searched in index order, so the earliest match in the tree wins.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View shown(NewShopActivity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        // Without a layout pass the RecyclerView binds no rows and the search would find nothing.
        // The tall 4000-pixel frame lets more rows bind at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return findText(list, text);
    }

    /** 在刷新布局上往上拉一把再松手 */
    private static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        // The finger moves from y 1500 to 100, an upward drag of 1400 pixels, and is released at
        // the last point. The refresh layout reads this as a pull-up.
        float[] ys = {1500, 1400, 100};
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, ys[0], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, ys[1], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 500, ys[2], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 500, ys[2], 0));
    }

    @Test
    public void storePageLoadsHomePagesOnAndShowsNewGoods() throws Exception {
        server = ShopServer.start("store/index", "store/new_product_list");
        // The store id is passed under the integral_order_id key, and the test expects it back as
        // store_id in the request.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewShopActivity.class).putExtra("integral_order_id", "s3");
        NewShopActivity activity = Robolectric.buildActivity(NewShopActivity.class, open).setup().visible().get();
        await(() -> shown(activity, R.id.new_shop_home_rec, "为你推荐") != null);
        assertEquals("s3", server.last("v2.0/store/index").form.get("store_id"));
        assertEquals("1", server.last("v2.0/store/index").form.get("page"));
        // 招牌、“为你推荐”标题、两格推荐
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.new_shop_home_rec)).getAdapter().getItemCount());

        // A pull-up asks for page 2. Its answer brings the adapter from 4 items to 6.
        pullUp(activity.findViewById(R.id.new_shop_refreshLayout));
        await(() -> "2".equals(server.last("v2.0/store/index").form.get("page")));
        await(() -> ((RecyclerView) activity.findViewById(R.id.new_shop_home_rec)).getAdapter().getItemCount() == 6);

        activity.findViewById(R.id.newshop_details_tab_news).performClick();
        // The new-goods list is looked up only after the tab click, hence the null check before it
        // is laid out.
        await(() -> activity.findViewById(R.id.new_shop_new_rec) != null && shown(activity, R.id.new_shop_new_rec, "黑猪肉") != null);
        assertEquals("s3", server.last("v2.0/store/new_product_list").form.get("store_id"));
        assertNotNull(shown(activity, R.id.new_shop_new_rec, "土鸡蛋"));
        assertNotNull(shown(activity, R.id.new_shop_new_rec, "2026-12-01"));

        View goods = shown(activity, R.id.new_shop_new_rec, "黑猪肉");
        ((View) goods.getParent()).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), next.getComponent().getClassName());
        // The goods id n1 comes from the canned new-product answer.
        assertEquals("n1", next.getStringExtra("goods_id"));
    }

    @Test
    public void loadMoreAfterAnEmptyFirstPageShowsItsGoods() throws Exception {
        // The first store/index answer has its item array emptied, so the adapter holds only two
        // items. The full answer is swapped in before the pull.
        server = ShopServer.start().answer("v2.0/store/index", ShopServer.data("store_index").replace("[{},{}]", "[]"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewShopActivity.class).putExtra("integral_order_id", "s3");
        ActivityController<NewShopActivity> shop = Robolectric.buildActivity(NewShopActivity.class, open).setup().visible();
        NewShopActivity activity = shop.get();
        RecyclerView home = activity.findViewById(R.id.new_shop_home_rec);
        await(() -> home.getAdapter().getItemCount() == 2);
        server.answer("v2.0/store/index", ShopServer.data("store_index"));
        pullUp(activity.findViewById(R.id.new_shop_refreshLayout));
        // Load-more after the empty first page adds two items, taking the count from 2 to 4.
        await(() -> home.getAdapter().getItemCount() == 4);
        shop.destroy();
    }
}
