/*
 * Drives a shop page with four tabs: home, all, new and feed. The shop id from the
 * "integral_order_id" extra goes into the static shop_id before any tab fragment exists. showTab
 * keeps one tab selected, swaps the fragment area for tabs 0 and 2, and shows an empty view for
 * tabs 1 and 3. The outer refresh layout allows only load-more. Each load-more posts a
 * NewShopEvent carrying the current tab and the layout, so the receiver for that tab can fetch and
 * finish loading. onClick maps back, tab, search, customer service, back-to-top and sort clicks.
 */
package com.lc.orientallove.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lc.orientallove.R;
import com.lc.orientallove.eventbus.NewShopEvent;
import com.lc.orientallove.fragment.NewShopHomeFragment;
import com.lc.orientallove.fragment.NewShopNewFragment;
import com.lc.orientallove.view.BezierAnim;
import com.lc.orientallove.view.JudgeNestedScrollView;
import com.lc.orientallove.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺页：店铺 id 由 extra "integral_order_id" 传入（放在静态 shop_id 里给两个分页读）。
 * 标签：首页（NewShopHomeFragment）、全部、上新（NewShopNewFragment）、动态；上拉加载通过 NewShopEvent 交给当前标签
 * （首页 type 0，上新 type 2）。搜索进店内搜索，客服进客服页，回到顶部滚回顶部。
 */
public class NewShopActivity extends BaseActivity {

    /** 当前店铺 id（分页请求读这个） */
    public static String shop_id;

    /**
     * Filled by ButterKnife.bind(this) in onCreate and must not be used before it.
     */
    CoordinatorLayout cl;
    SmartRefreshLayout smartRefreshLayout, smartRefreshLayoutNew;
    JudgeNestedScrollView scrollView;
    AppBarLayout appBarLayout;
    ImageView mShopTitleImage, mShopTitleLogo, mShopTitleCollection, mShopDetailMore, mShopDetailClassfy, addcarImage, form, bottomcar, mGoTop;
    TextView mShopTitleShopname, mShopTitleShoptype, collectionnumber, mNewshopAllgoodMultiple, mNewshopAllgoodVolume, number, price, comment, carNumber, mShopDetailTv;
    RelativeLayout mShopTitleBg, mShopDetailFinish, home, all, news, dynamic, mShopDetailsearch_bg, mShopTitleNewbg, bottom, addcar, mhotclassfy, numberbg, rl_search;
    LinearLayout mShopDetailSearch, tab, mShopDetailRlTitle, mNewshopAllgoodLayout, priceImage, normal, ll_empty;
    View allGood, zw, one_view, view;
    FrameLayout details_layout;
    RecyclerView mNewshopAllgoodOneRec;
    MyRecyclerview mNewshopAllgoodTwoGood;
    BezierAnim bezierAnim;
    CollapsingToolbarLayout toolbarLayout;

    /** 当前标签：0 首页 1 全部 2 上新 3 动态 */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_shop);
        // Binding has to come right after setContentView, because the listener setup and showTab
        // below use the bound views.
        ButterKnife.bind(this);
        // Stored statically before showTab(0) creates the first fragment, so the tab pages can
        // read it while they load.
        shop_id = getIntent().getStringExtra("integral_order_id");
        // Pull-down refresh is off, so this layout only raises load-more.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The event carries the layout itself so whoever handles the tab can end the
                // load-more. On tabs 1 and 3 it is still posted, with type 1 or 3.
                NewShopEvent event = new NewShopEvent();
                event.type = currentTab;
                event.smartRefreshLayout = smartRefreshLayout;
                EventBus.getDefault().post(event);
            }
        });
        // currentTab starts at -1, so this first call passes the same-tab check and builds the
        // home tab.
        showTab(0);
    }

    private void showTab(int index) {
        // Clicking the tab already shown does nothing, so its fragment and scroll state are kept.
        if (index == currentTab) {
            return;
        }
        currentTab = index;
        home.setSelected(index == 0);
        all.setSelected(index == 1);
        news.setSelected(index == 2);
        dynamic.setSelected(index == 3);
        // The sort bar is shown only on tab 1.
        mNewshopAllgoodLayout.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        // Only tabs 0 and 2 have a fragment. A new instance is made on every switch, so returning
        // to a tab reloads it.
        Fragment fragment = index == 0 ? new NewShopHomeFragment() : index == 2 ? new NewShopNewFragment() : null;
        details_layout.setVisibility(fragment == null ? View.GONE : View.VISIBLE);
        // The empty view and the fragment area are exclusive: exactly one of them is visible.
        ll_empty.setVisibility(fragment == null ? View.VISIBLE : View.GONE);
        if (fragment != null) {
            // commitAllowingStateLoss lets the swap go through even after the activity state has
            // been saved, at the cost of losing it if the state is restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.newshop_details_layout, fragment).commitAllowingStateLoss();
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newshop_detail_finish:
                finish();
                break;
            case R.id.newshop_details_tab_home:
                showTab(0);
                break;
            case R.id.newshop_details_tab_all:
                showTab(1);
                break;
            case R.id.newshop_details_tab_news:
                showTab(2);
                break;
            case R.id.newshop_details_tab_dynamic:
                showTab(3);
                break;
            case R.id.newshop_detail_search:
                // The shop search gets the same shop id under "store_id".
                startActivity(new Intent(this, ShopSearchActivity.class).putExtra("store_id", shop_id));
                break;
            case R.id.newshop_detail_shop_kefu:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
            case R.id.newshop_detail_gotop:
                // Scrolls the nested scroll view to its top-left corner.
                scrollView.scrollTo(0, 0);
                break;
            case R.id.newshop_allgood_multiple:
            case R.id.newshop_allgood_volume:
            case R.id.newshop_allgood_layout:
                // 排序：综合、销量、价格，选中的高亮
                mNewshopAllgoodMultiple.setSelected(v.getId() == R.id.newshop_allgood_multiple);
                // Exactly one of the three sort controls is selected after any of these clicks.
                mNewshopAllgoodVolume.setSelected(v.getId() == R.id.newshop_allgood_volume);
                priceImage.setSelected(v.getId() == R.id.newshop_allgood_layout);
                break;
            default:
                break;
        }
    }
}
