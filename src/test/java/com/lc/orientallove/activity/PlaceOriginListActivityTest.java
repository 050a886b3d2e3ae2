/*
 * Drives the origin-direct product list in Robolectric against an ApiServer that ShopServer starts
 * for the product/index path. The test waits for the list to fill and checks that the first load
 * asked for page 1. It then lays the list out so item views exist, and clicks the first product to
 * check that the goods details screen starts with its id. tearDown stops the server that the test
 * assigned.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.ShopServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.orientallove.R;
import com.lc.orientallove.ShopServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

/** 产地直发列表显示服务器给的商品，点商品进商品详情。 */
@RunWith(RobolectricTestRunner.class)
public class PlaceOriginListActivityTest {

    /**
     * Assigned inside the test rather than in a setup method, so tearDown depends on the test
     * having set it.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheOriginGoodsAndOpensOne() throws Exception {
        server = ShopServer.start("product/index");
        PlaceOriginListActivity activity = Robolectric.buildActivity(PlaceOriginListActivity.class).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) activity.recyclerView.getAdapter();
        // The adapter fills from the server response after setup returns, so the row count is
        // polled instead of being read once.
        await(() -> adapter.getData().size() == 2);
        // The recorded form of the last request to this path shows that the first load asks for
        // page 1.
        assertEquals("1", server.last("v2.0/product/index").form.get("page"));

        // Robolectric does not lay out the list on its own, so it is measured at exactly 1080 px
        // wide with up to 4000 px of height and then laid out to that height. Without this step no
        // view holders exist and the lookup below finds nothing.
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        activity.recyclerView.layout(0, 0, 1080, activity.recyclerView.getMeasuredHeight());
        // Adapter positions count header views first, so the first product sits at
        // getHeaderLayoutCount(). With no header that is position 0.
        View first = activity.recyclerView.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView;
        assertEquals("五常大米", ((TextView) first.findViewById(R.id.item_product_title_tv)).getText().toString());
        first.performClick();
        // The click only records the intent, and getNextStartedActivity pops that intent for
        // inspection.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p1", next.getStringExtra("goods_id"));
    }
}
