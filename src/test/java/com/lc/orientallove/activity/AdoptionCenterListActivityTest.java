/*
 * Follows the adoption flow across three screens. The list comes from combo/foster_index, tapping
 * a row opens the details from combo/foster_view, and the details' monitoring entry opens the page
 * from combo/country. Each hop reads the Intent Robolectric recorded and builds the next activity
 * from it, so goods_id and platform_id travel as the app passes them. A second test checks that
 * the buy button sends nothing when the details reply is an error.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.activity.FiveWinListActivityTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.BasePreferences;
import com.lc.orientallove.R;
import com.lc.orientallove.ShopServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

/** 认养中心列表点一行进认养详情，详情里“基地监控”进监控页，监控页显示基地名和视频图片数。 */
@RunWith(RobolectricTestRunner.class)
public class AdoptionCenterListActivityTest {

    /**
     * Each test creates the server itself, so every test must start one before tearDown stops it.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rowOpensDetailsAndMonitoringEntryOpensMonitoring() throws Exception {
        // This is set before any screen is built, replacing whatever instance an earlier test left
        // in the static field.
        BaseApplication.basePreferences = new BasePreferences(null);
        server = ApiServer.start(null).pointApp();
        server.answer("v2.0/combo/foster_index", "{\"code\":0,\"result\":{\"adv\":[],\"goods_lists\":{\"total\":1,\"per_page\":10,"
                + "\"current_page\":1,\"data\":[{\"goods_id\":\"51\",\"goods_name\":\"认养小香猪\",\"shop_price\":\"600.00\",\"delivery\":\"2027-01\"}]}}}");
        server.answer("v2.0/combo/foster_view", "{\"code\":0,\"result\":{\"goods_id\":\"51\",\"goods_name\":\"认养小香猪\","
                + "\"shop_price\":\"600.00\",\"platform_id\":\"7\",\"multiple_file\":[],\"standard\":\"一头\",\"goods_area\":\"云南\",\"goods_number\":\"20\"}}");
        AdoptionCenterListActivity list = Robolectric.buildActivity(AdoptionCenterListActivity.class).setup().visible().get();
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        ShopServer.await(() -> {
            // Each poll measures and lays out the RecyclerView at a fixed 1080 by 4000, so the
            // adapter binds rows before findText searches them. The tall height keeps every row of
            // this short list attached.
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            recycler.layout(0, 0, 1080, 4000);
            return findText(recycler, "认养小香猪") != null;
        });
        // findText matches by contains, so the joined label-plus-delivery text finds that row's
        // TextView.
        View row = findText(recycler, "预计交付时间2027-01");
        // Climbs from the matched TextView up to the RecyclerView's direct child, the row view
        // that takes the item click.
        while (row.getParent() != recycler) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(AdoptGoodsDetailsActivity.class.getName(), details.getComponent().getClassName());

        AdoptGoodsDetailsActivity detailsScreen = Robolectric.buildActivity(AdoptGoodsDetailsActivity.class, details).setup().visible().get();
        ShopServer.await(() -> findText(detailsScreen.getWindow().getDecorView(), "基地监控") != null);
        // The goods_id of the tapped row, 51, reaches the details request.
        assertEquals("51", server.last("v2.0/combo/foster_view").form.get("goods_id"));
        findText(detailsScreen.getWindow().getDecorView(), "基地监控").performClick();
        Intent monitoring = shadowOf(detailsScreen).getNextStartedActivity();
        assertEquals(MonitoringDetialsActivity.class.getName(), monitoring.getComponent().getClassName());
        // platform_id 7 comes from the details reply and is forwarded to the monitoring screen as
        // a string extra.
        assertEquals("7", monitoring.getStringExtra("platform_id"));

        // The reply is answered before the monitoring screen is built, because that screen sends
        // its request during setup.
        server.answer("v2.0/combo/country", "{\"code\":0,\"result\":{\"name\":\"云南基地\",\"multiple_file\":[\"a.mp4\",\"b.jpg\"]}}");
        MonitoringDetialsActivity monitoringScreen = Robolectric.buildActivity(MonitoringDetialsActivity.class, monitoring).setup().visible().get();
        View screen = monitoringScreen.getWindow().getDecorView();
        ShopServer.await(() -> findText(screen, "云南基地") != null);
        assertEquals("7", server.last("v2.0/combo/country").form.get("platform_id"));
        // Two entries in multiple_file make the media counter read /2.
        assertEquals("/2", ((TextView) findText(screen, "/2")).getText().toString());
    }

    /** 详情没载入成功时点购买：不下单，也不闪退。 */
    @Test
    public void buyBeforeDetailsLoadSendsNoOrder() throws Exception {
        BaseApplication.basePreferences = new BasePreferences(null);
        server = ApiServer.start(null).pointApp();
        // Code 1 is an error reply, so the details never fill in.
        server.answer("v2.0/combo/foster_view", "{\"code\":1,\"message\":\"商品已下架\"}");
        AdoptGoodsDetailsActivity details = Robolectric.buildActivity(AdoptGoodsDetailsActivity.class,
                new Intent().putExtra("goods_id", "51")).setup().visible().get();
        // Waiting until the request has been recorded makes the click below follow the failed load
        // rather than race it.
        ShopServer.await(() -> server.last("v2.0/combo/foster_view") != null);
        Screens.click(details.findViewById(R.id.btn_layout));
        // No confirm-order request means the buy button ignored the tap while details were
        // missing.
        assertNull(server.last("v2.0/cart/common_confirm_order"));
    }
}
