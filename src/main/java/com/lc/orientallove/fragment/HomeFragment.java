/*
 * Builds a shop home screen from two kinds of requests. One index request fills the banner,
 * hot-word list, marquee, three new-product slots, adverts, activity zone, horizontal product
 * strip and category tabs. Choosing a category, either the first one after a load or a tapped tab,
 * sends a goods-list request that replaces the two-column grid at the bottom. A scroll listener
 * moves the sort bar between its inline place and a pinned container and switches the title-bar
 * style at the banner's height. Pull-to-refresh and EventBus UserInfo events re-run the index and
 * cart-count requests, and onViewCreated must create every adapter before initData so the
 * callbacks find them.
 */
package com.lc.orientallove.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.MainShopActivity;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.GoodDeatilsActivity;
import com.lc.orientallove.activity.HotDetailsActivity;
import com.lc.orientallove.activity.LoginActivity;
import com.lc.orientallove.activity.NewBagActivity;
import com.lc.orientallove.activity.PlaceOriginListActivity;
import com.lc.orientallove.activity.RecommendGoodActivity;
import com.lc.orientallove.activity.SearchActivity;
import com.lc.orientallove.adapter.banner.ImageCommonAdapter;
import com.lc.orientallove.adapter.basequick.AdvListAdapter;
import com.lc.orientallove.adapter.basequick.HomeGoodsHorizontalAdapter;
import com.lc.orientallove.adapter.basequick.HomeGoodsZoneAdapter;
import com.lc.orientallove.adapter.basequick.ShopHomeBottomGoodsAdapter;
import com.lc.orientallove.adapter.basequick.ShopHomeTabAdapter;
import com.lc.orientallove.conn.HomeGoodsListPost;
import com.lc.orientallove.conn.LoginCarNumberPost;
import com.lc.orientallove.conn.NewHomeIndexPost;
import com.lc.orientallove.conn.NoLoginCarNumberPost;
import com.lc.orientallove.deleadapter.home_single_common.HomeSingleCommonTabAdapter;
import com.lc.orientallove.dialog.NewPersonDialog;
import com.lc.orientallove.entity.BannerItem;
import com.lc.orientallove.entity.NewClassilyItem;
import com.lc.orientallove.eventbus.UserInfo;
import com.lc.orientallove.httpresult.HomeGoodsListResult;
import com.lc.orientallove.httpresult.NewShopHomeIndexResult;
import com.lc.orientallove.recycler.item.HotspotItem;
import com.lc.orientallove.utils.ChangeUtils;
import com.lc.orientallove.utils.ConverUtils;
import com.lc.orientallove.utils.MoneyUtils;
import com.lc.orientallove.utils.PropertyUtils;
import com.lc.orientallove.utils.ViewUtils;
import com.lc.orientallove.view.UPMarqueeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are bound with ButterKnife from layoutId's layout, and the host must be a MainShopActivity
 * because onAttach casts the context to it.
 */
public class HomeFragment extends AppV4Fragment {

    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.home_recyclerView)
    RecyclerView home_recyclerView;
    @BindView(R.id.home_tab_bar)
    RecyclerView home_tab_bar;
    @BindView(R.id.home_title_search_bg)
    View searchBG;
    @BindView(R.id.home_title_search)
    LinearLayout search;
    @BindView(R.id.home_title_bg)
    LinearLayout bg;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_scrollChangeScrollView)
    NestedScrollView nested_scrollview;

    //万能广告
    @BindView(R.id.adv_recyvlerView)
    RecyclerView advRecyclerView;


    @BindView(R.id.headerview_layout)
    LinearLayout headerviewLayout;// 头部header
    @BindView(R.id.sort_layout)
    LinearLayout sortLayout;//滑动时置天悬挂
    @BindView(R.id.inside_layout)
    LinearLayout insideLayout;//滑动时置天悬挂
    @BindView(R.id.top_sort_layout)
    LinearLayout topSortLayout;//滑动时置天悬挂

    @BindView(R.id.top_line)
    RelativeLayout top_line;//公告

    @BindView(R.id.home_bar_high_layout)
    FrameLayout barHighLayout;//顶部安全区域

    //跑马灯
    @BindView(R.id.home_tt_up)
    UPMarqueeView upMarqueeView;

    //热词
    @BindView(R.id.king_kong_area_recyclerview)
    RecyclerView king_kong_area_recyclerview;
    @BindView(R.id.king_kong_area_ll)
    LinearLayout king_kong_area_ll;
    private HomeSingleCommonTabAdapter mHomeSingleCommonTabAdapter;//热词
    private List<HotspotItem> mHotList;


    //商品专区
    @BindView(R.id.activity_zone_recyclerview)
    RecyclerView activity_zone_recyclerview;

    //东方原产地直发
    @BindView(R.id.horizontal_recyclerview)
    RecyclerView horizontal_recyclerview;

    /**
     * Handles taps for search, the origin list, the three new-product slots and the activity-zone
     * "more" link, each opening a different activity.
     */
    @OnClick({R.id.activity_zone_more, R.id.home_title_search_bg, R.id.new_good_view, R.id.new_good_view2, R.id.new_good_view3, R.id.origin_straight_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_title_search_bg://搜索
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.origin_straight_more:
                startActivity(new Intent(getActivity(), PlaceOriginListActivity.class));
                break;
            case R.id.new_good_view://新品推荐
                // Each slot checks the list size against its own index, so a slot with no matching
                // product does nothing on tap. Before any load succeeds new_list may still be
                // null, and the null check covers that.
                if (infos.new_list != null && infos.new_list.size() > 0)
                    GoodDeatilsActivity.StartActivity(getActivity(), infos.new_list.get(0).goods_id);

                break;
            case R.id.new_good_view2://新品推荐
                if (infos.new_list != null && infos.new_list.size() > 1)
                    GoodDeatilsActivity.StartActivity(getActivity(), infos.new_list.get(1).goods_id);

                break;
            case R.id.new_good_view3://新品推荐
                if (infos.new_list != null && infos.new_list.size() > 2)
                    GoodDeatilsActivity.StartActivity(getActivity(), infos.new_list.get(2).goods_id);

                break;
            case R.id.activity_zone_more:
                // Uses the host activity captured in onAttach rather than getActivity().
                activity.startActivity(new Intent(getActivity(), RecommendGoodActivity.class));
                break;
        }
    }

    /**
     * Holds the inflated marquee rows; setView replaces the whole list on each load that has
     * hot-spot items.
     */
    private List<View> views = new ArrayList<>();
    //baner适配器
    private ImageCommonAdapter bannerAdapter;
    //请求
    private NewShopHomeIndexResult infos = new NewShopHomeIndexResult();
    /**
     * Index request whose success callback drives almost every section; each section is shown when
     * its data is present and hidden when it is absent or empty.
     */
    private NewHomeIndexPost homeIndex = new NewHomeIndexPost(new AsyCallBack<NewShopHomeIndexResult>() {
        @Override
        public void onSuccess(String toast, int what, NewShopHomeIndexResult result) throws Exception {
            infos = result;
            // Code 0 means success; any other code only shows the server message as a toast and
            // leaves the sections as they were.
            if (result.code == 0) {
                //无轮播图时补一个空的BannerItem
                if (result.banners.size() == 0) {
                    BannerItem item = new BannerItem();
                    result.banners.add(item);
                }
                bannerAdapter.setDatas(result.banners);
                // The banner takes its adapter once; a second setAdapter throws, so a reload only
                // hands the adapter new data.
                if (homeBanner.getAdapter() == null) {
                    homeBanner.setAdapter(bannerAdapter);
                }
                // A new indicator is attached on every successful load, reload included.
                homeBanner.setIndicator(new RectangleIndicator(getActivity()));

                // The hot-word area depends only on salesItem being present, while the marquee
                // below also needs salesItem to have at least one hot-spot item.
                if (result.salesItem != null) {
                    mHomeSingleCommonTabAdapter.setNewData(infos.salesItem);
                    king_kong_area_ll.setVisibility(View.VISIBLE);
                } else {
                    king_kong_area_ll.setVisibility(View.GONE);
                }
                // The null check comes first so the size check is never reached on a missing
                // salesItem.
                if (result.salesItem != null && result.salesItem.hotspotItems.size() != 0) {
                    //跑马灯的区域
                    setView(result.salesItem.hotspotItems);
                    // setView rebuilds views from the hot-spot items before they are handed to the
                    // marquee.
                    upMarqueeView.setViews(views);
                    top_line.setVisibility(View.VISIBLE);
                } else {
                    top_line.setVisibility(View.GONE);
                }
                //新品推荐
                if (result.new_list != null && result.new_list.size() > 0) {
                    new_good_title_tv.setText(result.new_list.get(0).goods_name);
                    tv_sales_volume.setText(result.new_list.get(0).sales_volume + "人付款");
                    tv_price.setText(MoneyUtils.setSalemoney("¥" + result.new_list.get(0).shop_price, 0.8f));

                    //商品图片
                    GlideLoader.getInstance().load(getActivity(), result.new_list.get(0).file, new_img);
                    new_ll.setVisibility(View.VISIBLE);
                } else {
                    new_ll.setVisibility(View.GONE);
                }
                if (result.new_list != null && result.new_list.size() > 1) {
                    new_good_title_tv2.setText(result.new_list.get(1).goods_name);
                    tv_sales_volume2.setText(result.new_list.get(1).sales_volume + "人付款");
                    tv_price2.setText(MoneyUtils.setSalemoney("¥" + result.new_list.get(1).shop_price, 0.8f));

                    //商品图片
                    GlideLoader.getInstance().load(getActivity(), result.new_list.get(1).file, new_img2);
                    new_good_view2.setVisibility(View.VISIBLE);
                } else {
                    new_good_view2.setVisibility(View.INVISIBLE);
                }
                if (result.new_list != null && result.new_list.size() > 2) {
                    new_good_title_tv3.setText(result.new_list.get(2).goods_name);
                    tv_sales_volume3.setText(result.new_list.get(2).sales_volume + "人付款");
                    tv_price3.setText(MoneyUtils.setSalemoney("¥" + result.new_list.get(2).shop_price, 0.8f));

                    //商品图片
                    GlideLoader.getInstance().load(getActivity(), result.new_list.get(2).file, new_img3);
                    new_good_view3.setVisibility(View.VISIBLE);
                } else {
                    new_good_view3.setVisibility(View.INVISIBLE);
                }
                // Creates the advert adapter if none exists, otherwise swaps in the new list.
                if (result.adv_list != null && result.adv_list.size() > 0) {
                    advRecyclerView.setVisibility(View.VISIBLE);
                    if (advListAdapter == null) {
                        advListAdapter = new AdvListAdapter(result.adv_list);
                        advRecyclerView.setAdapter(advListAdapter);
                    } else {
                        advListAdapter.setNewData(result.adv_list);
                    }
                } else {
                    advRecyclerView.setVisibility(View.GONE);
                }
                //首页活动专区
                if (infos.hotHotItem != null && infos.hotHotItem.homeBanenerItems.size() > 0) {
                    homeGoodsZoneAdapter.setNewData(infos.hotHotItem.homeBanenerItems);
                    activity_zone_ll.setVisibility(View.VISIBLE);
                } else {
                    activity_zone_ll.setVisibility(View.GONE);
                }
                //东方原产地直发
                if (infos.product_list != null && infos.product_list.size() > 0) {
                    homeGoodsHorizontalAdapter.setNewData(infos.product_list);
                    origin_straight_ll.setVisibility(View.VISIBLE);
                } else {
                    origin_straight_ll.setVisibility(View.GONE);
                }
                //商品分类
                shopHomeTabAdapter.setNewData(result.typeAdapterList);
                // When what is 0, the first category becomes the current one and its goods are
                // fetched, so the grid matches the first tab. With an empty category list,
                // goods_classify_id and the grid stay as they were.
                if (what == 0) {
                    if (result.typeAdapterList.size() > 0){
                        goods_classify_id=result.typeAdapterList.get(0).goods_classify_id;
                        getGoodsList(true, 0);
                    }
                }

                // A last UserInfo state of 8 suppresses the new-person popup. Otherwise it opens
                // only when popup_adv_status is "1", it is not already showing and isNoLoginShown
                // is false.
                if (mState != 8) {
                    //新人礼包弹框
                    if ("1".equals(result.popup_adv_status) && !newPersonDialog.isShowing() && !newPersonDialog.isNoLoginShown()) {
                        newPersonDialog.show();
                    }
                }
                // Stores the response's parameter block in the app-wide preferences for other
                // screens.
                BaseApplication.basePreferences.saveParamter(result.parameter);
            } else {
                ToastUtils.showShort(result.message);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    //new listAdapter
    private AdvListAdapter advListAdapter;
    //活动专区
    private HomeGoodsZoneAdapter homeGoodsZoneAdapter;

    //商品数据
    private HomeGoodsHorizontalAdapter homeGoodsHorizontalAdapter;
    /**
     * Wraps the horizontal origin strip and is hidden when product_list is empty.
     */
    @BindView(R.id.origin_straight_ll)
    LinearLayout origin_straight_ll;//东方源产地直发（数据为空时隐藏）

    //价格、销量
    @BindView(R.id.new_ll)
    LinearLayout new_ll;//新品推荐的item（数据为空时隐藏）
    @BindView(R.id.new_img)
    RoundedImageView new_img;//图片
    @BindView(R.id.tv_sales_volume)
    TextView tv_sales_volume;//销量
    @BindView(R.id.tv_price)
    TextView tv_price;//价格
    @BindView(R.id.new_good_title_tv)
    TextView new_good_title_tv;
    @BindView(R.id.new_good_title_tv2)
    TextView new_good_title_tv2;
    @BindView(R.id.new_good_title_tv3)
    TextView new_good_title_tv3;
    @BindView(R.id.new_good_view2)
    FrameLayout new_good_view2;
    @BindView(R.id.new_good_view3)
    FrameLayout new_good_view3;

    //double
    @BindView(R.id.new_img2)
    RoundedImageView new_img2;//图片
    @BindView(R.id.tv_sales_volume2)
    TextView tv_sales_volume2;//销量
    @BindView(R.id.tv_price2)
    TextView tv_price2;//价格

    //triple

    @BindView(R.id.new_img3)
    RoundedImageView new_img3;//图片
    @BindView(R.id.tv_sales_volume3)
    TextView tv_sales_volume3;//销量
    @BindView(R.id.tv_price3)
    TextView tv_price3;//价格

    @BindView(R.id.top_banner_view)
    LinearLayout top_banner_view;

    @BindView(R.id.activity_zone_ll)
    LinearLayout activity_zone_ll;

    /**
     * Scroll offset at which the sort bar pins: the header height minus the title-bar height,
     * recomputed on every scroll event.
     */
    private int headerViewHight;
    /**
     * Banner height captured once by the pre-draw listener; it stays 0 until that first draw pass.
     */
    private int bannerViewHight;

    //商品分类
    private ShopHomeTabAdapter shopHomeTabAdapter;
    /**
     * Current category; getGoodsList copies it into goodsListPost before each request.
     */
    private String goods_classify_id;

    //底部商品数据
    private ShopHomeBottomGoodsAdapter homeSingleCommonGuessAdapter;

    /**
     * Goods-list request for the bottom grid; a successful result replaces the grid data rather
     * than appending to it.
     */
    private HomeGoodsListPost goodsListPost = new HomeGoodsListPost(new AsyCallBack<HomeGoodsListResult>() {
        @Override
        public void onSuccess(String toast, int what, HomeGoodsListResult result) throws Exception {
            if (result.code == 0) {
                homeSingleCommonGuessAdapter.setNewData(result.data);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });


    /**
     * Cart-count request for guests; its result is not used on this screen.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, NoLoginCarNumberPost.Info info) throws Exception {
        }
    });
    /**
     * Cart-count request for signed-in users; it gets the token from UserInfo events before it
     * runs.
     */
    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, LoginCarNumberPost.Info info) throws Exception {

        }
    });

    private MainShopActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host other than MainShopActivity throws a ClassCastException here.
        activity = (MainShopActivity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //状态栏安全
        ConverUtils.setStatusBarHeight(barHighLayout, PropertyUtils.getNoticeHeight(getActivity()));
        // initViews must come first because it creates bannerAdapter and newPersonDialog. All
        // adapters are built before initData fires the index request whose callback writes into
        // them.
        initViews();
        initKingKongAreaRecyclerview();
        initAdvRecyclerview();
        initActivityZoneRecyclerview();
        initHorizontalRecyclerview();
        initTabBarRecyclerview();
        initBottomRecyclerview();
        initData();
        // Registered last and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initViews() {
        // Starts with an empty list; the index callback fills it with setDatas.
        bannerAdapter = new ImageCommonAdapter(getActivity(), new ArrayList<BannerItem>());

        // Lets the banner follow this fragment's lifecycle for autoplay.
        homeBanner.addBannerLifecycleObserver(this);

        // Title height is measured once and captured for the scroll listener.
        final int title_height = ViewUtils.getViewHeight(bg, true);
        top_banner_view.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Reads the banner area height when it is first laid out. The listener
                        // then removes itself so this runs once, and returning false skips that
                        // single draw pass.
                        bannerViewHight = top_banner_view.getHeight();
                        top_banner_view.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });

        nested_scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Subtracting the title height pins the sort bar when the header slides under the
                // title bar. For example, with a 900 px header and a 150 px title, it pins at
                // scrollY 750.
                headerViewHight = ViewUtils.getViewHeight(headerviewLayout, true) - title_height;

                // Only scrolling down can pin the bar, and only scrolling up can unpin it; events
                // with an unchanged scrollY do nothing.
                if (scrollY > oldScrollY) {
                    if (scrollY >= headerViewHight) {
                        // INVISIBLE keeps the inline container's space, so the content below does
                        // not jump when the sort bar leaves it.
                        insideLayout.setVisibility(View.INVISIBLE);
                        // The parent check moves the sort bar only once per crossing. Otherwise
                        // every scroll event would remove and re-add it.
                        if (sortLayout.getParent() != topSortLayout) {
                            insideLayout.removeView(sortLayout);
                            topSortLayout.addView(sortLayout);
                        }
                        topSortLayout.setVisibility(View.VISIBLE);
                    }
                    // Past the banner, the title bar switches to its solid white style.
                    if (scrollY >= bannerViewHight) {
                        setType(0);
                    }

                }
                if (scrollY < oldScrollY) {
                    // Scrolling back above the pin point returns the sort bar to its inline place
                    // and hides the pinned container.
                    if (scrollY < headerViewHight) {
                        insideLayout.setVisibility(View.VISIBLE);
                        if (sortLayout.getParent() != insideLayout) {
                            topSortLayout.removeView(sortLayout);
                            insideLayout.addView(sortLayout);
                        }

                        topSortLayout.setVisibility(View.GONE);
                    }

                    // Above the banner again, the title bar returns to its transparent style.
                    if (scrollY < bannerViewHight) {
                        setType(1);
                    }
                }
            }
        });
        // Load-more is turned off, and onLoadMore only ends both animations.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //将SmartRefreshLayout的setEnableLoadMore设置为false，这里直接完成
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads the index and picks the guest or signed-in cart-count request by
                // whether a stored token exists.
                homeIndex.execute(false, 0);

                if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                    noLoginCarNumberPost.execute(false);
                } else {
                    loginCarNumberPost.execute(false);
                }

            }
        });

        //新人礼包
        newPersonDialog = new NewPersonDialog(getContext()) {
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        getContext().startActivity(new Intent(getContext(), NewBagActivity.class));
                    }
                }, 200);
            }
        };

    }

    /**
     * 热词
     */
    private void initKingKongAreaRecyclerview() {
        // Nested scrolling is turned off on each inner list so the outer NestedScrollView does all
        // the scrolling.
        king_kong_area_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        king_kong_area_recyclerview.setHasFixedSize(false);
        king_kong_area_recyclerview.setNestedScrollingEnabled(false);
        // Starts with whatever salesItem the initial empty result holds; the index callback later
        // replaces it with setNewData.
        mHomeSingleCommonTabAdapter = new HomeSingleCommonTabAdapter(getActivity(), infos.salesItem);
        king_kong_area_recyclerview.setAdapter(mHomeSingleCommonTabAdapter);
    }

    /**
     * 万能广告部分
     */
    private void initAdvRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        advRecyclerView.setLayoutManager(layoutManager);
        advRecyclerView.setHasFixedSize(false);
        advRecyclerView.setNestedScrollingEnabled(false);
        advListAdapter = new AdvListAdapter(new ArrayList<>());
        advRecyclerView.setAdapter(advListAdapter);
    }

    /**
     * 活动专区
     */
    private void initActivityZoneRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        activity_zone_recyclerview.setLayoutManager(layoutManager);
        activity_zone_recyclerview.setHasFixedSize(false);
        activity_zone_recyclerview.setNestedScrollingEnabled(false);
        homeGoodsZoneAdapter = new HomeGoodsZoneAdapter(new ArrayList<>());
        activity_zone_recyclerview.setAdapter(homeGoodsZoneAdapter);
        homeGoodsZoneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped zone item's adv_id is passed as the goods id for the detail screen.
                GoodDeatilsActivity.StartActivity(getActivity(),
                        homeGoodsZoneAdapter.getData().get(position).adv_id);
            }
        });
    }

    /**
     * 首页横向布局
     */
    private void initHorizontalRecyclerview() {
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity());
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontal_recyclerview.setLayoutManager(horizontalLayoutManager);
        horizontal_recyclerview.setHasFixedSize(false);
        horizontal_recyclerview.setNestedScrollingEnabled(false);
        homeGoodsHorizontalAdapter = new HomeGoodsHorizontalAdapter(new ArrayList<>());
        horizontal_recyclerview.setAdapter(homeGoodsHorizontalAdapter);
        homeGoodsHorizontalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens product details with the tapped product's id.
                GoodDeatilsActivity.StartActivity(getActivity(),
                        homeGoodsHorizontalAdapter.getData().get(position).id);
            }
        });
    }

    /**
     * 顶部tab栏
     */
    private void initTabBarRecyclerview() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        home_tab_bar.setLayoutManager(linearLayoutManager);
        home_tab_bar.setHasFixedSize(false);
        home_tab_bar.setNestedScrollingEnabled(false);
        shopHomeTabAdapter = new ShopHomeTabAdapter(new ArrayList<>());
        home_tab_bar.setAdapter(shopHomeTabAdapter);
        shopHomeTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewClassilyItem item = shopHomeTabAdapter.getItem(position);
                // Scrolls the tab bar so the tapped tab comes into view.
                linearLayoutManager.smoothScrollToPosition(home_tab_bar, new RecyclerView.State(), position);
                // Leaves exactly one tab selected, the tapped one, then redraws all tabs so the
                // old highlight clears.
                for (int i = 0; i < shopHomeTabAdapter.getItemCount(); i++) {
                    if (i != position) {
                        shopHomeTabAdapter.getItem(i).isSelect = false;
                    } else {
                        shopHomeTabAdapter.getItem(position).isSelect = true;
                    }
                }
                shopHomeTabAdapter.notifyDataSetChanged();
                // The tapped tab's category becomes current and its goods replace the grid.
                goods_classify_id = item.goods_classify_id;
                getGoodsList(true, 0);
            }
        });
    }

    /**
     * 底部精选商品
     */
    private void initBottomRecyclerview() {
        // The bottom goods grid has two columns.
        home_recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        home_recyclerView.setHasFixedSize(false);
        home_recyclerView.setNestedScrollingEnabled(false);
        homeSingleCommonGuessAdapter = new ShopHomeBottomGoodsAdapter(getActivity(), new ArrayList<>());
        home_recyclerView.setAdapter(homeSingleCommonGuessAdapter);
    }

    private void initData() {
        // pattern is set to "0" before the first index request.
        homeIndex.pattern = "0";
        homeIndex.execute(true, 0);
    }

    private int mState;

    /**
     * POSTING delivers the event on the thread that posted it, with no switch to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("更新数据: ", "首页更新数据" + userInfo.state);
        // Only states 0, 2, 4 and 8 reload the screen, and only these update mState. State 8 later
        // keeps the new-person popup from opening.
        if (2 == userInfo.state || 4 == userInfo.state || userInfo.state == 0 || 8 == userInfo.state) {
            mState = userInfo.state;
            // The event's token is handed to the index request before it runs.
            homeIndex.refreshToken(userInfo.token);
            homeIndex.execute(false, 0);
            // The guest-or-user choice reads the stored token, not the one in the event.
            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.refreshToken(userInfo.token);
                loginCarNumberPost.execute(false);
            }
        }
    }

    /**
     * Type 0 gives a white title bar with dark search icon, text and back arrow. Any other value
     * gives a transparent bar with white ones.
     */
    private void setType(int type) {
        if (type == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.black_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));
            ChangeUtils.setImageColorNew(back_btn, R.color.black);
        } else {
            bg.setBackgroundColor(getResources().getColor(R.color.com_touming));
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.home_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ChangeUtils.setImageColorNew(back_btn, R.color.white);
        }
    }

    /**
     * 返回键
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        // Back closes the whole host activity.
        activity.finish();

    }

    @Override
    public void onStop() {
        if (homeBanner != null) {
            // Stops banner autoplay while the fragment is not visible.
            homeBanner.stop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (homeBanner != null) {
            // Releases the banner's timer before EventBus unregisters the fragment.
            homeBanner.destroy(); //销毁广告定时器
        }
        // Matches the register call at the end of onViewCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * 添加到view
     *
     * @param mHotList
     */
    private void setView(final List<HotspotItem> mHotList) {
        // A fresh list keeps rows from an earlier load from piling up in the marquee.
        views = new ArrayList<>();
        for (int i = 0; i < mHotList.size(); i++) {
            // Each hot-spot item inflates one row from item_view, which is scaled and styled
            // before use.
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_view, null);
            ScaleScreenHelperFactory.getInstance().loadViewGroup(linearLayout);
            TextView textView1 = (TextView) linearLayout.findViewById(R.id.tv1);
            final TextView textView2 = (TextView) linearLayout.findViewById(R.id.title_tv1);
            ChangeUtils.setTextColor(textView2);
            ChangeUtils.setstroke(textView2, 1);
            // A final copy of i lets each row's click listener open its own article.
            final int position = i;
            linearLayout.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The article_id is sent under the "order_id" extra key.
                    startActivity(new Intent(getActivity(), HotDetailsActivity.class).putExtra("order_id", mHotList.get(position).article_id));
                }
            });
            textView1.setText(mHotList.get(i).title);
            views.add(linearLayout);

        }
    }

    /**
     * Public entry that sends the current category with the request and passes isPro and index
     * through to execute.
     */
    public void getGoodsList(boolean isPro, int index) {
        goodsListPost.goods_classify_id = goods_classify_id;
        goodsListPost.execute(isPro, index);
    }

    @Override
    protected int layoutId() {
        // Layout inflated for this fragment, supplying every view bound above.
        return R.layout.fragment_new_home;
    }

    /**
     * Created in initViews and shown from the index callback, so it must exist before the first
     * index response arrives.
     */
    public NewPersonDialog newPersonDialog;
}
