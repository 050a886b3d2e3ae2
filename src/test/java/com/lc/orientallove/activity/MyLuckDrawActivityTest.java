/*
 * Opens MyLuckDrawActivity against a canned lottery_activity/order_list answer with two empty
 * records. It checks the status sent for the first tab and again after tapping 全部. A RecyclerView
 * binds rows only after layout, so each poll measures and lays out the list at a fixed size before
 * searching it with findText from FiveWinListActivityTest.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.activity.FiveWinListActivityTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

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

/** 我的抽奖按标签发状态，列出服务器给的记录。 */
@RunWith(RobolectricTestRunner.class)
public class MyLuckDrawActivityTest {

    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabSendsStatusAndListsRecords() throws Exception {
        // A new BasePreferences instance replaces the shared one before the screen starts.
        BaseApplication.basePreferences = new BasePreferences(null);
        server = ApiServer.start(null).pointApp();
        server.answer("v2.0/lottery_activity/order_list", "{\"code\":0,\"data\":{\"total\":2,\"per_page\":10,\"current_page\":1,\"data\":[{},{}]}}");
        MyLuckDrawActivity activity = Robolectric.buildActivity(MyLuckDrawActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.luck_draw_record_rec);
        ShopServer.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2000);
            // The header text carries the record count: 2 for the two entries in the answer.
            return findText(list, "抽奖记录 2") != null;
        });
        // The tab selected at start sends status "3".
        assertEquals("3", server.last("v2.0/lottery_activity/order_list").form.get("status"));

        // Tapping 全部 sends another order_list request, this time with status "all".
        findText(activity.findViewById(R.id.luck_draw_tab), "全部").performClick();
        ShopServer.await(() -> "all".equals(server.last("v2.0/lottery_activity/order_list").form.get("status")));
        assertNotNull(findText(list, "抽奖记录 1"));
    }
}
