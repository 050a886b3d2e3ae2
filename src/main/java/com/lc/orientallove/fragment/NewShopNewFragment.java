/*
 * Lists a shop's new goods as one vlayout section per entry, with date headers placed between
 * them, and pages in more entries on load-more events. onActivityCreated sets up the
 * VirtualLayoutManager and DelegateAdapter and requests page 1 for NewShopActivity's shop_id. Each
 * response goes through setList, which turns every ShopDateItem and GoodsItem in its list into its
 * own section. A type 0 response clears the adapter first; any other type appends. Load-more
 * events of type 2 raise the page and request again, sharing pageLoaded with the callback.
 */
package com.lc.orientallove.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.NewShopActivity;
import com.lc.orientallove.conn.AllProductPost;
import com.lc.orientallove.deleadapter.GoodsView;
import com.lc.orientallove.deleadapter.ShopDateView;
import com.lc.orientallove.entity.ShopNewGoodInfo;
import com.lc.orientallove.eventbus.NewShopEvent;
import com.lc.orientallove.recycler.item.GoodsItem;
import com.lc.orientallove.recycler.item.ShopDateItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopNewFragment extends AppV4Fragment {

    @BindView(R.id.new_shop_new_rec)
    RecyclerView recyclerView;
    private VirtualLayoutManager virtualLayoutManager;
    private LinearLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Null until the first type 2 event supplies it, so the first load does not touch load-more.
     */
    private SmartRefreshLayout smartRefreshLayout;
    /** False while a load-more is out, so a load-more after a failed one asks for its page again. */
    private boolean pageLoaded = true;
    private AllProductPost allProductPost = new AllProductPost(new AsyCallBack<ShopNewGoodInfo>() {
        @Override
        public void onSuccess(String toast, int type, ShopNewGoodInfo list) throws Exception {
            // No result code is checked here, so any response that reaches onSuccess marks the
            // page as loaded.
            pageLoaded = true;

            if (smartRefreshLayout != null) {
                // Example: total 30, current_page 1, per_page 20 gives 30 > 20, so load-more stays
                // on; page 2 gives 30 > 40, which is false, so it turns off.
                smartRefreshLayout.setEnableLoadMore(list.total > list.current_page * list.per_page);
            }

            if (type == 0) {
                // On type 0 the old sections are cleared before setList, so the list is replaced;
                // otherwise the new entries go after the existing sections.
                delegateAdapter.clear();
                setList(list);
            } else {
                setList(list);
            }
            delegateAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });

    /**
     * Adds one adapter per entry, in response order. Entries that are neither ShopDateItem nor
     * GoodsItem are skipped, and an empty list adds nothing.
     */
    private void setList(ShopNewGoodInfo list) {
        for (int i = 0; i < list.list.size(); i++) {
            if (list.list.get(i) instanceof ShopDateItem) {
                delegateAdapter.addAdapter(new ShopDateView(getActivity(), (ShopDateItem) list.list.get(i)));
            }
            if (list.list.get(i) instanceof GoodsItem) {
                delegateAdapter.addAdapter(new GoodsView(getActivity(), (GoodsItem) list.list.get(i)));
            }
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.new_shop_new;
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
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        allProductPost.store_id = NewShopActivity.shop_id;
        // Paging starts at 1; each load-more event raises this by one before it asks.
        allProductPost.page = 1;
        allProductPost.execute();
    }

    @Subscribe
    public void MainPo(NewShopEvent newShopFragmentEvent) {
        // Only type 2 events belong to this fragment; type 0 goes to the shop home fragment.
        if (newShopFragmentEvent.type == 2) {
            smartRefreshLayout = newShopFragmentEvent.smartRefreshLayout;
            // After a failed load-more pageLoaded stays false, so the page is not raised and the
            // same page is tried again.
            if (pageLoaded) allProductPost.page++;
            pageLoaded = false;
            allProductPost.execute(false, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
