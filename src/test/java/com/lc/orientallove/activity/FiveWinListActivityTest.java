/*
 * Checks that both five-win list screens fill their RecyclerView from combo/index, and that
 * tapping a row opens the goods details with its goods_id. setUp resets preferences and answers
 * combo/index with the two-item GOODS page before each test. findText and awaitShown are shared
 * helpers, and AdoptionCenterListActivityTest imports findText too.
 */
package com.lc.orientallove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.BasePreferences;
import com.lc.orientallove.R;
import com.lc.orientallove.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

/** 五赢策略列表显示服务器给的商品，点一行进商品详情。 */
@RunWith(RobolectricTestRunner.class)
public class FiveWinListActivityTest {

    /**
     * One page holding two goods, ids 31 and 32, with contract_time 5 and 3.
     */
    private static final String GOODS = "{\"code\":0,\"result\":{\"adv\":[],\"goods_lists\":{\"total\":2,\"per_page\":10,"
            + "\"current_page\":1,\"data\":[{\"goods_id\":\"31\",\"goods_name\":\"五年黑猪套餐\",\"shop_price\":\"1999.00\",\"contract_time\":\"5\"},"
            + "{\"goods_id\":\"32\",\"goods_name\":\"三年土鸡套餐\",\"shop_price\":\"899.00\",\"contract_time\":\"3\"}]}}}";
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        BaseApplication.basePreferences = new BasePreferences(null);
        server = ApiServer.start(null).pointApp();
        server.answer("v2.0/combo/index", GOODS);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs a depth-first search for the first TextView whose text contains text, checking the view
     * itself before its children in index order, and returns null when nothing matches. Because it
     * matches substrings, a label joined with a value can be found by either part.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 排好列表，等到它显示 text */
    private static void awaitShown(RecyclerView list, String text) throws InterruptedException {
        // Layout runs inside each poll, so rows bound after the reply arrives are attached and
        // searchable by findText.
        ShopServer.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return findText(list, text) != null;
        });
    }

    @Test
    public void showsServerGoodsAndOpensDetails() throws Exception {
        FiveWinListActivity activity = Robolectric.buildActivity(FiveWinListActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        awaitShown(list, "三年土鸡套餐");
        // contract_time 5 is rendered inside a longer sentence, which is matched here by the full
        // phrase.
        assertNotNull(findText(list, "签订合同为5年有效期"));
        assertNotNull(server.last("v2.0/combo/index"));

        View row = findText(list, "五年黑猪套餐");
        // Climbs up to the RecyclerView's direct child, the row that carries the click listener.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FiveWinGoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's goods_id, 31, is passed to the details screen as a string extra.
        assertEquals("31", next.getStringExtra("goods_id"));
    }

    /** 另一个五赢策略页面同样把服务器给的商品放进列表，而不是总显示空页 */
    @Test
    public void ktScreenShowsServerGoods() throws Exception {
        FiveWinKtActivity activity = Robolectric.buildActivity(FiveWinKtActivity.class).setup().visible().get();
        // This screen uses a different RecyclerView id but the same combo/index reply.
        awaitShown(activity.findViewById(R.id.base_recyclerView), "三年土鸡套餐");
    }
}
