/*
 * Opens the in-store search for store s3 and waits for the hot words from search/hot to appear as
 * child views. It then checks that clicking a word and submitting a typed keyword both start the
 * store goods screen with the store id and the word.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.ShopServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lc.orientallove.ShopServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ApiServer;

/** 店内搜索显示热搜词，点词或输入关键字后带店铺 id 去店铺商品。 */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchActivityTest {

    /**
     * Assigned inside the test, and tearDown stops it afterward.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void hotWordsAndTypedKeywordSearchTheStore() throws Exception {
        server = ShopServer.start("search/hot");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopSearchActivity.class).putExtra("store_id", "s3");
        ShopSearchActivity activity = Robolectric.buildActivity(ShopSearchActivity.class, intent).setup().get();
        // Each hot word becomes one child view, so two children mean both words have arrived.
        await(() -> activity.mSearchHotList.getChildCount() == 2);
        // The hot-word request is sent with type 1.
        assertEquals("1", server.last("v2.0/search/hot").form.get("type"));
        assertEquals("红枣", ((TextView) activity.mSearchHotList.getChildAt(1)).getText().toString());

        // Child 1 is the second hot word.
        activity.mSearchHotList.getChildAt(1).performClick();
        Intent tag = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopGoodActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("s3", tag.getStringExtra("store_id"));
        assertEquals("红枣", tag.getStringExtra("goods_name"));

        // The surrounding spaces are trimmed before the keyword is sent as goods_name.
        // onRightClick is called directly with a null view.
        activity.title.setText(" 枸杞 ");
        activity.onRightClick(null);
        assertEquals("枸杞", shadowOf(activity).getNextStartedActivity().getStringExtra("goods_name"));
    }
}
