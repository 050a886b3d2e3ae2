/*
 * Shows a shop's home page as a stack of vlayout sections built from one index request, and
 * appends more entries to its image grid when a load-more event arrives. onActivityCreated wires
 * the RecyclerView to a VirtualLayoutManager and DelegateAdapter, then sends the first request for
 * the store id held by NewShopActivity. The request's callback either rebuilds every section (type
 * 0) or extends the grid (other types). It also turns load-more on or off on the
 * SmartRefreshLayout that the event handed in. The event handler and the callback share pageLoaded
 * and the request's page counter.
 */
package com.lc.orientallove.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.NewShopActivity;
import com.lc.orientallove.conn.ShopHomeIndexPost;
import com.lc.orientallove.deleadapter.ShopBannerView;
import com.lc.orientallove.deleadapter.ShopCouponView;
import com.lc.orientallove.deleadapter.ShopHomeGlideImageView;
import com.lc.orientallove.deleadapter.ShopLongImageView;
import com.lc.orientallove.deleadapter.ShopOneImageView;
import com.lc.orientallove.entity.ShopHomeInfo;
import com.lc.orientallove.eventbus.NewShopEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopHomeFragment extends AppV4Fragment {

    @BindView(R.id.new_shop_home_rec)
    RecyclerView recyclerView;
    private VirtualLayoutManager virtualLayoutManager;
    private LinearLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Null until the first NewShopEvent of type 0 delivers it, so callbacks for the first load
     * skip the load-more toggling and the indicator stops.
     */
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * The grid section that load-more pages are appended to; set by a rebuild whose list is
     * non-empty, or by the first load-more when none exists yet.
     */
    private ShopHomeGlideImageView glideImageView;
    /** False while a load-more is out, so a load-more after a failed one asks for its page again. */
    private boolean pageLoaded = true;
    /**
     * The callback's type tells the two paths apart: 0 rebuilds all sections, while any other
     * type, as sent by the load-more handler, appends to the grid.
     */
    private ShopHomeIndexPost shopHomeIndexPost = new ShopHomeIndexPost(new AsyCallBack<ShopHomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, ShopHomeInfo info) throws Exception {
            // Only a code of 0 changes anything; any other code leaves the sections and pageLoaded
            // as they were, so the next load-more asks for the same page.
            if (info.code == 0) {
                pageLoaded = true;
                if (smartRefreshLayout != null) {
                    // Load-more stays on while items remain: total 45, current_page 2, per_page 20
                    // gives 45 > 40, so it stays on; on page 3, 45 > 60 is false, so it turns off.
                    smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                }
                if (type == 0) {
                    // Clearing first drops the old sections, so a rebuild does not stack a second
                    // copy under the first.
                    delegateAdapter.clear();
                    if (info.shopBannerItem != null && !TextUtils.isEmpty(info.shopBannerItem.recomme_file)) {
                        delegateAdapter.addAdapter(new ShopBannerView(getActivity(), info.shopBannerItem));
                    }
                    // The coupon section also needs the app-wide switch is_coupon to equal "1",
                    // whatever the response holds.
                    if (info.shopCouponItem != null && BaseApplication.swichInfo.is_coupon.equals("1")) {
                        delegateAdapter.addAdapter(new ShopCouponView(getActivity(), info.shopCouponItem));
                    }
                    // The single-image section is added on every rebuild and takes no data from
                    // the response.
                    delegateAdapter.addAdapter(new ShopOneImageView(getActivity()));
                    // shopLongImageItem and list are read with no null check, so the response must
                    // carry both.
                    if (info.shopLongImageItem.size() > 0) {
                        delegateAdapter.addAdapter(new ShopLongImageView(getActivity(), info.shopLongImageItem));
                    }
                    if (info.list.size() > 0) {
                        glideImageView = new ShopHomeGlideImageView(getActivity(), info.list);
                        delegateAdapter.addAdapter(glideImageView);
                    }
                } else if (glideImageView == null) {
                    glideImageView = new ShopHomeGlideImageView(getActivity(), info.list);
                    delegateAdapter.addAdapter(glideImageView);
                } else {
                    // Appending uses the existing glideImageView, created by the rebuild when its
                    // list was non-empty, else by the first load-more.
                    glideImageView.wntjItem.addAll(info.list);
                    glideImageView.notifyDataSetChanged();
                }
                // Notifies the outer adapter after either path, so that sections added or grown
                // are laid out.
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.new_shop_home;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to ten recycled views of view type 0 in the pool.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // store_id is read from NewShopActivity's static shop_id at this moment, so that value
        // must be set before this fragment's activity is created.
        shopHomeIndexPost.store_id = NewShopActivity.shop_id;
        shopHomeIndexPost.execute();
    }

    @Subscribe
    public void MainPo(NewShopEvent newShopFragmentEvent) {
        // Only type 0 events belong to this fragment; the new-goods fragment listens for type 2 on
        // the same event class.
        if (newShopFragmentEvent.type == 0) {
            smartRefreshLayout = newShopFragmentEvent.smartRefreshLayout;
            // page advances only if the last load-more succeeded; after a failure pageLoaded is
            // still false, so the same page is asked for again.
            if (pageLoaded) shopHomeIndexPost.page++;
            pageLoaded = false;
            // The second argument, 1, comes back as the callback's type, so onSuccess appends
            // instead of rebuilding.
            shopHomeIndexPost.execute(false, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onActivityCreated so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
