/*
 * Shows the home tab: a pull-to-refresh list of news articles under a header that holds a banner,
 * a horizontal ad strip and a four-column grid of feature entries, plus a city label in the title
 * bar. onActivityCreated builds the header and adapters, asks for coarse location and starts the
 * first load through indexPost. indexPost's single callback fills the banner, ads and list, and
 * its onEnd stops the refresh animation and switches the empty footer on or off. The city label is
 * taken from stored preferences, or from a location fix once permission is granted. The fragment
 * is registered on EventBus in onActivityCreated and unregistered in onDestroy, and a UserInfo
 * event with state 2 or 4 updates the token and reloads.
 */
package com.lc.orientallove.fragment.main_tab;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.MainShopActivity;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.activity.CityChooseActivity;
import com.lc.orientallove.activity.FiveWinListActivity;
import com.lc.orientallove.activity.LoginActivity;
import com.lc.orientallove.activity.PlaceOriginListActivity;
import com.lc.orientallove.activity.ScanQRCodeActivity;
import com.lc.orientallove.activity.SearchActivity;
import com.lc.orientallove.activity.WebActivity;
import com.lc.orientallove.adapter.banner.ImageCornerAdapter;
import com.lc.orientallove.adapter.basequick.AdvListAdapter;
import com.lc.orientallove.adapter.basequick.InformationListAdapter;
import com.lc.orientallove.adapter.basequick.KingListAdapter;
import com.lc.orientallove.chat.IMController;
import com.lc.orientallove.chat.callback.MyConnectCallBack;
import com.lc.orientallove.chat.ui.activity.ChatMainActivity;
import com.lc.orientallove.conn.MainHomeIndexPost;
import com.lc.orientallove.entity.HomeKingItem;
import com.lc.orientallove.eventbus.UserInfo;
import com.lc.orientallove.httpresult.MainHomeResult;
import com.lc.orientallove.location.LocationModular;
import com.lc.orientallove.recycler.item.CityItem;
import com.lc.orientallove.utils.ConverUtils;
import com.lc.orientallove.utils.PropertyUtils;
import com.lc.orientallove.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTabHomeFragment extends AppV4Fragment {
    /**
     * MainTabHomeFragment_ViewBinding fills these four fields when the view is bound. They are
     * null before that, and again after unbind.
     */
    @BindView(R.id.home_bar_hight_view)
    TextView barHightView;
    @BindView(R.id.home_city_tv)
    TextView homeCityTv;
    @BindView(R.id.home_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.home_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private InformationListAdapter listAdapter;
    /**
     * emptyView becomes the list footer while there are no article rows. headerView holds the
     * banner, the ad strip and the feature grid.
     */
    private View emptyView, headerView;
    private TextView emptyTv;
    private BaseActivity baseActivity;
    private RecyclerView advRecyclerView, kingRecyclerView;
    private KingListAdapter kingListAdapter;

    private Banner mBanner;
    private ImageCornerAdapter bannerAdapter;
    /**
     * Created the first time a reply carries ads, then reused for later replies.
     */
    private AdvListAdapter advListAdapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_main_home_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException if the host activity is not a BaseActivity.
        baseActivity = (BaseActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ConverUtils.setStatusBarHeight(barHightView, PropertyUtils.getNoticeHeight(getActivity()));
        // Registration is paired with unregister in onDestroy, and onEvent receives UserInfo posts
        // while the fragment is registered.
        EventBus.getDefault().register(this);
        // onRequestPermissionsResult forwards the result to PermissionGen, which uses request code
        // 101 to call onLocation when permission is granted or failLocation when it is denied.
        PermissionGen.with(this)
                .addRequestCode(101)
                .permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .request();
        // Both views are inflated without a parent because the adapter attaches them itself, as
        // the footer and the header.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyTv.setText("公司资讯敬请期待~");
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_main_home_view, null);
        mBanner = headerView.findViewById(R.id.header_banner);
        mBanner.setIndicator(new CircleIndicator(getActivity()));
        bannerAdapter = new ImageCornerAdapter(getActivity(), new ArrayList<>());
        mBanner.setAdapter(bannerAdapter);

        advRecyclerView = headerView.findViewById(R.id.adv_recyvlerView);

        kingRecyclerView = headerView.findViewById(R.id.header_king_recyvlerView);
        // With four columns, the feature entries fill rows of four.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        kingRecyclerView.setLayoutManager(gridLayoutManager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        advRecyclerView.setLayoutManager(linearLayoutManager);
        // The entries come from BaseApplication. The click handler below chooses its action by
        // position, not by item content, so the order of that list decides what each cell does.
        kingListAdapter = new KingListAdapter(BaseApplication.getKingItemList());
        kingRecyclerView.setAdapter(kingListAdapter);
        kingListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeKingItem item = kingListAdapter.getItem(position);
                // Positions 4, 6 and 7 open screens after startVerifyActivity, and 1, 2, 3 and 5
                // show the item's title followed by a "coming soon" toast. Any other position does
                // nothing.
                switch (position) {
                    case 0:
                        // If the IM client is already connected, chat opens at once. Otherwise it
                        // connects first and opens chat only from onSuccess.
                        if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                            startVerifyActivity(ChatMainActivity.class);
                        } else {
                            IMController.connect(new MyConnectCallBack() {
                                @Override
                                public void onSuccess(String s) {
                                    startVerifyActivity(ChatMainActivity.class);
                                }

                                @Override
                                public void onError(RongIMClient.ConnectionErrorCode e) {

                                }

                                @Override
                                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {

                                }
                            });
                        }
                        break;
                    case 1:
                        ToastUtils.showShort(item.title + "敬请期待");
                        break;
                    case 2:
                        ToastUtils.showShort(item.title + "敬请期待");
                        break;
                    case 3:
                        ToastUtils.showShort(item.title + "敬请期待");
                        break;
                    case 4:
                        startVerifyActivity(MainShopActivity.class);
                        break;
                    case 5:
                        ToastUtils.showShort(item.title + "敬请期待");
                        break;
                    case 6:
                        startVerifyActivity(FiveWinListActivity.class);
                        break;
                    case 7:
                        startVerifyActivity(PlaceOriginListActivity.class);
                        break;
                }
            }
        });
        // Load-more is turned off, so only pull-to-refresh reloads. The refresh passes isshow
        // false and type 0, which replaces the list.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(false, 0);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listAdapter = new InformationListAdapter(new ArrayList<>());
        recyclerView.setAdapter(listAdapter);
        // The header sits above the article rows inside the same adapter, so it scrolls together
        // with the list.
        listAdapter.setHeaderView(headerView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the article detail page in WebActivity, with the clicked item's article_id
                // added to the page address.
                WebActivity.startActivitys(getActivity(), "资讯详情", "http://app.example/v2.0/html/article_view?article_id=" + listAdapter.getItem(position).article_id);

            }
        });
        // The first load passes isshow true, unlike later refreshes. Type 0 makes onSuccess
        // replace the rows rather than append them.
        getListData(true, 0);
    }

    /**
     * One request object and one callback serve every load. onSuccess treats type 0 as a fresh
     * load that replaces the rows and any other type as a page to append.
     */
    private MainHomeIndexPost indexPost = new MainHomeIndexPost(new AsyCallBack<MainHomeResult>() {
        @Override
        public void onSuccess(String toast, int type, MainHomeResult result) throws Exception {
            // Any non-zero code only shows the server's toast text, and the banner, ads and list
            // stay unchanged.
            if (result.code == 0) {

                // Banner and ad data are applied on every successful reply. A reply with an
                // empty or null hot_list leaves the list as it was.
                if (result.data.banner != null && result.data.banner.size() > 0) {
                    bannerAdapter.setDatas(result.data.banner);
                    bannerAdapter.notifyDataSetChanged();
                }
                // The ad strip is hidden whenever a reply has no ads, and shown again with the new
                // data when a later reply does.
                if (result.data.adv!=null&&result.data.adv.size()>0){
                    advRecyclerView.setVisibility(View.VISIBLE);
                    if (advListAdapter==null){
                        advListAdapter=new AdvListAdapter(result.data.adv);
                        advRecyclerView.setAdapter(advListAdapter);
                    }else{
                        advListAdapter.setNewData(result.data.adv);
                    }
                }else{
                    advRecyclerView.setVisibility(View.GONE);
                }
                if (result.data.hot_list != null && result.data.hot_list.size() > 0) {
                    // Every call in this class passes type 0, so in practice the rows are always
                    // replaced.
                    if (type == 0) {
                        listAdapter.setNewData(result.data.hot_list);
                    } else {
                        listAdapter.addData(result.data.hot_list);
                    }
                }


            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onEnd(String s, int type) throws Exception {
            // Ends the refresh animation started by a pull, whichever branch onSuccess took.
            smartRefreshLayout.finishRefresh();
            // With no news rows, the empty view is added as the footer, and it is removed again
            // once rows arrive.
            if (listAdapter.getData().size() == 0) {//如果列表是空的，显示空视图。
                listAdapter.setFooterView(emptyView);
            } else {
                listAdapter.removeAllFooterView();
            }


        }
    });

    /**
     * isshow and type go straight to execute. The first load passes true, while refreshes and
     * reloads after a login event pass false.
     */
    private void getListData(boolean isshow, int type) {
        indexPost.execute(isshow, type);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    /**
     * Clicks on the city label, the scan button and the search bar arrive here through the binding
     * class, and are told apart by view ID.
     */
    @OnClick({R.id.home_city_tv, R.id.home_scan_tv, R.id.home_search_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_city_tv:
                // The picker's callback updates the label and posts a CityItem on EventBus so
                // other subscribers learn the new city. The choice is not written to preferences
                // here.
                CityChooseActivity.StartActivity(getContext(), new CityChooseActivity.AddressCallBack() {
                    @Override
                    public void onAddress(String address) {
                        homeCityTv.setText(address);
                        EventBus.getDefault().post(new CityItem(address));
                    }
                });
                break;
            case R.id.home_scan_tv:
                // Scanning first goes through the login check, then asks for camera permission,
                // and only then opens the scanner.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String result) {
                        PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                            @Override
                            public void onSuccess() {
                                ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                                    @Override
                                    public void onQr(String result) {
                                    }
                                });
                            }
                        });

                    }
                }, 200);
                break;
            case R.id.home_search_layout:
                // Opens search with a type extra of 0.
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
        }
    }

    /**
     * The label is chosen in order: nearCity, then the saved city, then a location fix. For
     * example, with nearCity empty and a saved city of X, the label shows X and X is also stored
     * as nearCity, so the next call takes the first branch.
     */
    private void setCity() {
        if (!TextUtil.isNull(BaseApplication.basePreferences.getNearCity())) {
            homeCityTv.setText(BaseApplication.basePreferences.getNearCity());
        } else if (!TextUtil.isNull(BaseApplication.basePreferences.readCity())) {
            homeCityTv.setText(BaseApplication.basePreferences.readCity());
            BaseApplication.basePreferences.saveNearCity(BaseApplication.basePreferences.readCity());
        } else {
            // With neither value stored, the label waits for OnLocationChangeCallBack to deliver a
            // fix.
            BaseApplication.locationModular.addOnLocateionChangeCallBack(OnLocationChangeCallBack);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    /**
     * Only after coarse location is granted through request 101 does setCity run.
     */
    @PermissionSuccess(requestCode = 101)
    public void onLocation() {

        setCity();
    }


    @PermissionFail(requestCode = 101)
    public void failLocation() {

    }

    /**
     * On the first fix this saves the coordinates, province, city and country, then removes
     * itself, so later fixes do not overwrite the label. It saves through saveCity and not
     * saveNearCity, so the next setCity takes the saved-city branch and copies the value into
     * nearCity.
     */
    private LocationModular.OnLocateionChangeCallBack OnLocationChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.basePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.basePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.basePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.basePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.basePreferences.saveCountry(aMapLocation.getCountry());
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(OnLocationChangeCallBack);
            homeCityTv.setText(aMapLocation.getCity());
        }

        @Override
        public void onLocationError(AMapLocation errorCode) {
            // A failed fix only shows a "location failed" toast. The callback stays registered, so
            // a later successful fix still sets the city.
            ToastUtils.showShort("定位失败");
        }
    };

    /**
     * POSTING delivers the event on the poster's thread. The token is updated before the reload so
     * the new request carries it, and only states 2 and 4 trigger this.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        if (userInfo.state == 2 || userInfo.state == 4) {
            indexPost.refreshToken(userInfo.token);
            getListData(false, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The callback is also removed here in case no fix arrived before destruction, so the
        // location module stops calling into this fragment.
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(OnLocationChangeCallBack);
    }
}
