/*
 * Tests the shop home fragment against a local HTTP server (ApiServer) that records every request
 * it receives. setUp starts that server, clears the login token, builds MainShopActivity and finds
 * its HomeFragment. It then waits until the first category's goods have loaded as two rows, so
 * each test starts from a filled home page. row() forces a large measure and layout on a
 * RecyclerView so the holders the tests read exist. The tests cover the banner, zones and
 * navigation entries, category switching, adding to cart as guest and as member, and reloading
 * after a login event.
 */
package com.lc.orientallove.fragment;

import static com.lc.orientallove.ShopServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.MainShopActivity;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.RandkingListActivity;
import com.lc.orientallove.ShopServer;
import com.lc.orientallove.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.ApiServer;

/** 商城首页由服务器数据填满，切换分类重载商品，加入购物车（未登录与已登录）。 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private ApiServer server;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        // Both the guest (login_cart/...) and the member (cart/...) variants are listed, because
        // the add-to-cart test exercises each of them.
        server = ShopServer.start("index/index", "index/recommend_list", "cart/create", "login_cart/create",
                "cart/number", "login_cart/number");
        // An empty token makes the home page start logged out. The add-to-cart test relies on this
        // so that its first click goes to login_cart/create.
        BaseApplication.basePreferences.saveToken("");
        MainShopActivity activity = Robolectric.buildActivity(MainShopActivity.class).setup().get();
        // The activity creates the fragment itself, so the test looks it up in the fragment
        // manager instead of building it.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        assertNotNull(home);
        // Waits for both the request and two adapter items to avoid racing the network thread.
        // Checking only that the request was sent could pass before the list is bound.
        await(() -> server.last("v2.0/index/recommend_list") != null && home.home_recyclerView.getAdapter().getItemCount() == 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private View row(RecyclerView list, int position) {
        // An exact width of 4000 and a height of at most 4000 give the list room to lay out the
        // rows the tests read. findViewHolderForAdapterPosition returns null for a position that
        // has not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 4000, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void indexFillsBannerZonesAndGoods() {
        assertEquals("新品茶叶", home.new_good_title_tv.getText().toString());
        assertEquals(View.VISIBLE, home.activity_zone_ll.getVisibility());
        // 专区的划线价是原价，不是售价
        assertEquals("¥12.00", ((TextView) row(home.activity_zone_recyclerview, 0).findViewById(R.id.tv_origin_price)).getText().toString());
        assertEquals(View.VISIBLE, home.origin_straight_ll.getVisibility());
        assertEquals(1, home.horizontal_recyclerview.getAdapter().getItemCount());
        assertEquals(2, home.home_tab_bar.getAdapter().getItemCount());
        assertEquals(2, home.homeBanner.getRealCount());
        // 第一个分类自动载入
        assertEquals("c1", server.last("v2.0/index/recommend_list").form.get("goods_classify_id"));
        assertEquals(View.VISIBLE, home.top_line.getVisibility());
        // 导航区每个入口只出现一次，点了打开入口名对应的页面
        assertEquals(2, home.king_kong_area_recyclerview.getAdapter().getItemCount());
        row(home.king_kong_area_recyclerview, 0).findViewById(R.id.ll_top).performClick();
        // getNextStartedActivity removes and returns the first intent started since the last call,
        // so any earlier startActivity would make this assertion fail.
        assertEquals(RandkingListActivity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchingCategoryReloadsTheGrid() throws Exception {
        // Lays out the grid once before the reload, so the later row() call rebinds a view that
        // already exists. That rebind is the case the listener check at the end covers.
        row(home.home_recyclerView, 0);
        // answer() takes precedence over data files. The next recommend_list call therefore
        // returns a single group-buy item (is_group "1").
        server.answer("v2.0/index/recommend_list", "{\"code\":0,\"data\":[{\"goods_id\":\"g5\",\"goods_name\":\"鲜橙\",\"shop_price\":\"12.00\",\"is_group\":\"1\",\"group_price\":\"9.90\",\"is_bargain\":\"0\",\"limit_state\":\"0\"}]}");
        // 点第二个分类（横向列表每项占满一屏，直接交给列表的点击回调）
        com.chad.library.adapter.base.BaseQuickAdapter tabs = (com.chad.library.adapter.base.BaseQuickAdapter) home.home_tab_bar.getAdapter();
        // Position 1 is the second category. The listener is called directly with a null view, so
        // this only works while the callback ignores its view argument.
        tabs.getOnItemClickListener().onItemClick(tabs, null, 1);
        // The item count drops from two to one once the new answer has been bound.
        await(() -> home.home_recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("c2", server.last("v2.0/index/recommend_list").form.get("goods_classify_id"));
        // 拼团商品的图标不加购物车，行复用时也不留上一件商品的点击
        assertFalse(row(home.home_recyclerView, 0).findViewById(R.id.iv_action).hasOnClickListeners());
    }

    @Test
    public void addToCartSendsGoodsAndCountLoggedOutAndIn() throws Exception {
        // Row 0 holds goods g1 from the initial load. With the empty token, this click must go to
        // the guest endpoint.
        row(home.home_recyclerView, 0).findViewById(R.id.iv_action).performClick();
        await(() -> server.last("v2.0/login_cart/create") != null);
        ApiServer.Request guest = server.last("v2.0/login_cart/create");
        assertEquals("g1", guest.form.get("goods_id"));
        assertEquals("1", guest.form.get("number"));
        assertEquals("s1", guest.form.get("store_id"));
        // The guest request is identified by a non-empty identification value instead of a token.
        // Only the presence of that value is checked.
        assertTrue(guest.form.get("identification").length() > 0);
        // The member endpoint must stay untouched while the user is logged out.
        assertEquals(null, server.last("v2.0/cart/create"));

        BaseApplication.basePreferences.saveToken("tk-9");
        // Lets main-thread tasks scheduled within the next two seconds run before the second
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row(home.home_recyclerView, 0).findViewById(R.id.iv_action).performClick();
        // Only the saved token changes between the two clicks. No UserInfo event is posted, yet
        // the same click must now reach cart/create.
        await(() -> server.last("v2.0/cart/create") != null);
        ApiServer.Request member = server.last("v2.0/cart/create");
        assertEquals("g1", member.form.get("goods_id"));
        assertEquals("1", member.form.get("number"));
    }

    @Test
    public void userEventReloadsTheIndexWithTheNewToken() throws Exception {
        // HomeFragment 注册了 EventBus，登录后的 UserInfo 让首页带新 token 重新请求，并显示新的内容
        server.answer("v2.0/index/index", ShopServer.data("index_index").replace("新品茶叶", "新品水果"));
        UserInfo info = new UserInfo();
        // State 2 with a token is the login case this test exercises. post() delivers the event to
        // subscribers registered on the default bus.
        info.state = 2;
        info.token = "tk-new";
        EventBus.getDefault().post(info);
        // Both checks are needed, because the index request sent during setup also matches the
        // path but carries the old, empty token.
        await(() -> server.last("v2.0/index/index") != null && "tk-new".equals(server.last("v2.0/index/index").header("token")));
        await(() -> "新品水果".equals(home.new_good_title_tv.getText().toString()));
    }
}
