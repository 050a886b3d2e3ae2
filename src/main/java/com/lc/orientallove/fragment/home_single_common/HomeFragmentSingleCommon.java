/*
 * Home screen fragment that shows a sectioned RecyclerView, a title bar whose look follows the
 * scroll position, a go-to-top button and a cart badge. onActivityCreated sets up the layout
 * manager, refresh listener, scroll listener and dialog, then requests the home data. The
 * HomeIndex callback rebuilds the list of section adapters from the response. Login state changes
 * arrive as UserInfo events and trigger a reload of the home data and the cart count. Cart changes
 * arrive as CarRefresh events and trigger a reload of the count alone. The location callback
 * stores the first location fix in preferences and then unregisters itself.
 */
package com.lc.orientallove.fragment.home_single_common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.MainShopActivity;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.LoginActivity;
import com.lc.orientallove.activity.NewBagActivity;
import com.lc.orientallove.activity.SearchActivity;
import com.lc.orientallove.conn.HomeIndex;
import com.lc.orientallove.conn.LoginCarNumberPost;
import com.lc.orientallove.conn.NoLoginCarNumberPost;
import com.lc.orientallove.deleadapter.HomeTabAdapter;
import com.lc.orientallove.deleadapter.home_multiple_old.HomeOneImageAdapter;
import com.lc.orientallove.deleadapter.home_single_common.HomeSingleCommonBanner;
import com.lc.orientallove.deleadapter.home_single_common.HomeSingleCommonGoodRecommendAdapter;
import com.lc.orientallove.deleadapter.home_single_common.HomeSingleCommonGuessAdapter;
import com.lc.orientallove.deleadapter.home_single_common.HomeSingleCommonGuessTitleAdapter;
import com.lc.orientallove.deleadapter.home_single_common.HomeSingleCommonHeadlineAdapter;
import com.lc.orientallove.deleadapter.home_single_common.HomeSingleCommonLimitAdapter;
import com.lc.orientallove.deleadapter.home_single_common.HomeSingleCommonTabAdapter;
import com.lc.orientallove.dialog.NewPersonDialog;
import com.lc.orientallove.entity.HomeInfo;
import com.lc.orientallove.eventbus.AddCarAnim;
import com.lc.orientallove.eventbus.CarRefresh;
import com.lc.orientallove.eventbus.MainItem;
import com.lc.orientallove.eventbus.UserInfo;
import com.lc.orientallove.location.LocationModular;
import com.lc.orientallove.recycler.item.ThemeBean;
import com.lc.orientallove.utils.ChangeUtils;
import com.lc.orientallove.utils.ConverUtils;
import com.lc.orientallove.utils.MoneyUtils;
import com.lc.orientallove.utils.PropertyUtils;
import com.lc.orientallove.view.BezierAnim;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragmentSingleCommon extends AppV4Fragment {
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_recycler_view)
    RecyclerView recyclerview;
    @BindView(R.id.home_title_bg)
    LinearLayout bg;
    @BindView(R.id.home_title_view)
    View view;
    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;
    /**
     * Its background drawable and alpha are swapped by setType as the list scrolls.
     */
    @BindView(R.id.home_title_search_bg)
    View searchBG;
    /**
     * setType expects child 0 of this layout to be an ImageView and child 1 to be a TextView, so
     * the layout must keep that order.
     */
    @BindView(R.id.home_title_search)
    LinearLayout search;
    /**
     * Shown only once the first visible list position is above 2.
     */
    @BindView(R.id.top_sort_layout)
    LinearLayout topSortLayout;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.home_addcar)
    RelativeLayout addcar;
    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;
    @BindView(R.id.home_bz)
    BezierAnim bz;
    private DelegateAdapter adapter;
    /**
     * The order of this list sets the order of sections on screen; it is cleared and refilled on
     * each successful home response.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Holds the latest response even when its code is not 0, while currentInfo is updated only on
     * success.
     */
    private HomeInfo infos = new HomeInfo();

    private HomeSingleCommonLimitAdapter limitAdapter;
    public HomeInfo currentInfo;
    public NewPersonDialog newPersonDialog;
    /**
     * The last accepted UserInfo state; a value of 8 keeps the new-user popup from showing after a
     * reload.
     */
    private int mState;

    /**
     * type 0 marks the first load, which attaches the DelegateAdapter to the RecyclerView, and
     * type 1 marks reloads, which only notify the existing adapter.
     */
    private HomeIndex homeIndex = new HomeIndex(new AsyCallBack<HomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, HomeInfo item) throws Exception {
            infos = item;
            if (item.code == 0) {
                currentInfo = item;
                // Both the delegate's sections and the local list are cleared first, so a reload
                // replaces the sections instead of appending to them.
                adapter.clear();
                adapters.clear();
                //添加首页广告图片
                if (item.banners.size() == 0) {
                    ThemeBean themeBean = new ThemeBean();
                    item.banners.add(themeBean);
                }
                adapters.add(new HomeSingleCommonBanner(getActivity(), item.banners));
                //添加主题图
                if (item.themeBean != null && !TextUtils.isEmpty(item.themeBean.file)) {
                    adapters.add(new HomeOneImageAdapter(getActivity(), item.themeBean));
                }
                //添加全部分类
                if (item.salesItem != null) {
                    adapters.add(new HomeSingleCommonTabAdapter(getActivity(), item.salesItem));
                }
                //添加滑动头条
                if (item.salesItem != null && item.salesItem.hotspotItems.size() != 0)
                    adapters.add(new HomeSingleCommonHeadlineAdapter(getActivity(), item.salesItem.hotspotItems));
                //添加好物推荐
                if (item.hotHotItem != null)
                    adapters.add(new HomeSingleCommonGoodRecommendAdapter(getActivity(), item.hotHotItem.homeBanenerItems));
                //添加猜你喜欢标题
                if (item.homeWntjItem != null)
                    adapters.add(new HomeSingleCommonGuessTitleAdapter(getActivity()));
                //将商品列表重复扩充
                for (int i = 0; i < 10; i++) {
                    // Each pass appends the list to itself, so its size doubles ten times. For
                    // example, 3 items become 3 × 1024 = 3072.
                    item.goodItems.addAll(item.goodItems);
                }
                adapters.add(new HomeTabAdapter(getActivity()));
                //添加猜你喜欢布局
                if (item.goodList != null)
                    adapters.add(new HomeSingleCommonGuessAdapter(getActivity(), item.goodItems));
                // The sections are handed to the delegate in the order they were added above.
                adapter.addAdapters(adapters);
                if (type == 0)
                    recyclerview.setAdapter(adapter);
                else
                    adapter.notifyDataSetChanged();

                // The popup shows only when the server flag is "1", the dialog is not already
                // open, and isNoLoginShown is false.
                if (mState != 8)
                if ("1".equals(item.popup_adv_status)&&!newPersonDialog.isShowing()&&!newPersonDialog.isNoLoginShown())
                    newPersonDialog.show();
                BaseApplication.basePreferences.saveParamter(item.parameter);
            } else {
                ToastUtils.showShort(item.message);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Called after either outcome, so the pull-to-refresh spinner stops even when the
            // response code is an error.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * Registers the one-shot location callback; onPause removes it again if no fix has arrived.
     */
    private void setCity() {
        BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }

    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            // Latitude and longitude are stored as strings built by concatenating the double value
            // with an empty string.
            BaseApplication.basePreferences.saveLat(aMapLocation.getLatitude() + "");
            BaseApplication.basePreferences.saveLng(aMapLocation.getLongitude() + "");
            BaseApplication.basePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.basePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.basePreferences.saveCountry(aMapLocation.getCountry());
            // Unregistering after the first fix means later location updates are not saved.
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            ToastUtils.showShort("定位失败");
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setCity();
        // Gives the title spacer the height reported by getNoticeHeight so the bar sits below the
        // status bar.
        ConverUtils.setStatusBarHeight(this.view, PropertyUtils.getNoticeHeight(getContext()));
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Lets the shared pool keep up to 10 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        // Load-more is turned off, so onLoadMore only closes the indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多回调
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh reloads the home data as a type 1 call, then asks for the cart
                // count from the endpoint that matches whether a token is stored.
                homeIndex.execute(false, 1);
                if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                    noLoginCarNumberPost.execute(false);
                } else {
                    loginCarNumberPost.execute(false);
                }
            }
        });


        // View.setOnScrollChangeListener exists only from API 23, so older devices use the
        // RecyclerView scroll listener to call the same onScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll();
                }
            });
        } else {
            recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll();
                }

            });
        }

        // The Get action first requires login and then opens NewBagActivity from the login
        // callback.
        newPersonDialog = new NewPersonDialog(getContext()) {
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        getContext().startActivity(new Intent(getContext(), NewBagActivity.class));
                    }
                }, 200);
            }
        };
        ChangeUtils.setViewColor(addcarNumber);

        homeIndex.pattern = "0";
        // The first load uses type 0, which makes the success callback attach the adapter.
        homeIndex.execute(true, 0);
    }

    @OnClick({R.id.back, R.id.home_addcar, R.id.home_title_search, R.id.home_recycler_gotop})
    public void onClick(View v) {
        // One handler serves several ids; an id not listed in the switch does nothing.
        switch (v.getId()) {
            case R.id.home_title_search://搜索
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_addcar:
                // Posts a MainItem(2) event instead of starting an activity, leaving the handling
                // to the event's subscriber.
                EventBus.getDefault().post(new MainItem(2));
                break;
            case R.id.back:
                ActivityStack.finishActivity(MainShopActivity.class);
                break;
        }
    }

    /**
     * Tracks whether the go-to-top button has been animated in, so the in and out animations each
     * start only once per transition.
     */
    public boolean isGoTopAlive;

    /**
     * Picks the title bar style and the go-to-top visibility from the first visible adapter
     * position. At position 0 it fades the bar by how far the first child has scrolled. Any
     * exception thrown inside is discarded.
     */
    private void onScroll() {
        try {
            Log.i("i", "findFirstVisibleItemPosition:" + virtualLayoutManager.findFirstVisibleItemPosition());
            topSortLayout.setVisibility(virtualLayoutManager.findFirstVisibleItemPosition() > 2 ? View.VISIBLE : View.GONE);
            //显示置顶和隐藏置顶
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 0) {
                setType(0);
                // The button slides in when the position first exceeds 1. It slides out when the
                // position drops back below 2, which inside this branch means position 1.
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    gotop.setVisibility(View.VISIBLE);
                    final Animation topIn = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    gotop.startAnimation(topIn);
                    topIn.start();
                    topIn.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            gotop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    final Animation topIn = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    gotop.startAnimation(topIn);
                    topIn.start();
                    topIn.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Visibility goes to GONE as the out animation starts.
                            gotop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }


            } else {
                // At position 0 the button is hidden directly, without animation.
                gotop.setVisibility(View.GONE);
                // The alpha is the first child's scrolled-off distance as a fraction of the scaled
                // value for 440, times 255. For example, top = -220 with a scaled value of 440
                // gives 0.5 × 255 = 127.
                int i = (int) (new Float(Math.abs(virtualLayoutManager.getChildAt(0).getTop()))
                        / new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(440)) * 255);
                // Values from 150 upward switch to the solid style, so the fade covers only alphas
                // 0 to 149.
                if (i < 150) {//滑动距离较小时 标题栏背景按滑动距离渐变为白色
                    setType(1);
                    bg.setBackgroundColor(Color.argb(i, 255, 255, 255));
                } else {
                    setType(0);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 设置状态栏与搜索栏的状态
     *
     * @param current 设置搜索栏与状态栏状态
     */
    private void setType(int current) {
        // current 0 sets an opaque white bar with dark search icon, text and back arrow. Any other
        // value keeps the bar color the caller set and uses light search and back colors.
        if (current == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.black_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));
            ChangeUtils.setImageColorNew(back_btn, R.color.black);
        } else {
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.home_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ChangeUtils.setImageColorNew(back_btn, R.color.white);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    /**
     * The not-logged-in and logged-in count requests share the same handling: the cart button is
     * hidden when the count is 0, and otherwise the badge shows the count.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info item) throws Exception {
            addcar.setVisibility(item.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, item.number);
        }
    });
    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info item) throws Exception {
            addcar.setVisibility(item.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, item.number);
        }
    });

    @Override
    public void onPause() {
        super.onPause();
        // Closing the dialog here keeps it from staying open over other screens.
        if (newPersonDialog != null)
            newPersonDialog.dismiss();
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }

    /**
     * POSTING runs this on the thread that posted the event, so the network calls start there.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo info) {
        Log.e("更新数据: ", "首页更新数据" + info.state);
        // Only states 2, 4, 0 and 8 reload the data; the new token is pushed into the requests
        // before they run.
        if (2 == info.state || 4 == info.state || 0 == info.state || 8 == info.state) {
            mState = info.state;
            homeIndex.refreshToken(info.token);
            homeIndex.execute(false, 1);
            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.refreshToken(info.token);
                loginCarNumberPost.execute(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarRefresh refresh) {
        Log.e("更新数据: ", "首页更新购物车数量");

        // Only type 0 events refresh the count, passing -100 as the request type.
        if (refresh.type == 0) {

            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                noLoginCarNumberPost.execute(false, -100);
            } else {
                loginCarNumberPost.execute(false, -100);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");
        // Paired with the register call in onActivityCreated, so events stop reaching this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim addCarAnim) {
    }

}
