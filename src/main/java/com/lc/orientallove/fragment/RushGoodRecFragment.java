/*
 * Shows one interval's rush-sale goods as stacked section adapters, with pull-to-refresh and
 * load-more. The first time the fragment becomes visible, it reads the interval key and state from
 * its arguments and requests page 1. Later refreshes and extra pages use the same RushGoodsPost
 * request. Its callback stores the latest response in currentInfo, which the load-more check
 * reads, and it either rebuilds or extends the adapters list behind the DelegateAdapter. Request
 * code 0 replaces every section, and code 1 appends one page.
 */
package com.lc.orientallove.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.orientallove.R;
import com.lc.orientallove.conn.RushGoodsPost;
import com.lc.orientallove.deleadapter.EmptyView;
import com.lc.orientallove.deleadapter.NewRimeView;
import com.lc.orientallove.deleadapter.RushSalesView;
import com.lc.orientallove.recycler.item.RushGoodsInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.LinkedList;
import java.util.List;

public class RushGoodRecFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Ordered sections handed to the DelegateAdapter. The list is kept across pages so that
     * load-more can append to it.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    @BindView(R.id.rush_good_list)
    RecyclerView recyclerView;
    @BindView(R.id.rush_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public RushGoodsInfo currentInfo;
    private DelegateAdapter adapter;
    public String tag;
    private Bundle arg;
    public String state;

    public static RushGoodRecFragment newInstance(Bundle arg) {
        RushGoodRecFragment rushGoodRecFragment = new RushGoodRecFragment();
        rushGoodRecFragment.setArguments(arg);
        return rushGoodRecFragment;
    }

    private VirtualLayoutManager virtualLayoutManager;

    @Override
    protected int layoutId() {
        return R.layout.fragment_rush_good_list;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Holds up to 10 recycled views of view type 0 in a pool used only by this list.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
        adapters.clear();
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loading stops once total is at most current_page × per_page. With total 25 and
                // per_page 10, page 2 covers 20, so page 3 is requested. After page 3 (30),
                // loading stops. The spinners are closed here because no request is sent.
                if (currentInfo == null || currentInfo.total <= currentInfo.current_page * currentInfo.per_page) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                } else {
                    rushGoodsPost.page = currentInfo.current_page + 1;
                    rushGoodsPost.execute(getContext(), false, 1);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 with code 0, which makes onSuccess rebuild
                // every section.
                rushGoodsPost.page = 1;
                rushGoodsPost.execute(getContext(), false, 0);
            }
        });
    }

    private RushGoodsPost rushGoodsPost = new RushGoodsPost(new AsyCallBack<RushGoodsInfo>() {
        @Override
        public void onSuccess(String toolsUrl, int what, RushGoodsInfo info) throws Exception {
            // A response with a non-zero code changes nothing, so currentInfo and the sections
            // stay as they were.
            if (info.code == 0) {
                currentInfo = info;
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                //重新刷新
                if (what == 0) {
                    adapter.clear();
                    adapters.clear();
                    if (info.newRimeItem != null) {
                        // The header tag joins the interval id with a fixed suffix. For example,
                        // interval "12" gives "12RushGoodsPost".
                        tag = rushGoodsPost.interval_id + "RushGoodsPost";
                        NewRimeView newRimeView = new NewRimeView(getActivity(), info.newRimeItem, tag);
                        adapters.add(newRimeView);
                    }
//                   商品列表
                    if (info.goodItems.size() > 0) {
                        RushSalesView commonAdapter = new RushSalesView(getActivity(), info.goodItems, state);
                        adapters.add(commonAdapter);
                    } else {
                        // When there are no goods, an empty-state section built from asyList takes
                        // the place of the goods list.
                        EmptyView emptyView = new EmptyView(getActivity(), info.asyList);
                        adapters.add(emptyView);
                    }
                    adapter.setAdapters(adapters);
                } else {
                    // Each further page becomes its own RushSalesView section appended after the
                    // earlier ones, not merged into them.
                    RushSalesView commonAdapter = new RushSalesView(getActivity(), info.goodItems, state);
                    adapters.add(commonAdapter);
                    adapter.setAdapters(adapters);
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toolsUrl, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            Log.e("onFragment: ", "xxxxxxxxx");
        } else {
            Log.e("onFragment: ", "sasasasa");
        }
    }


    @Override
    protected void onFragmentFirstVisible() {
        arg = getArguments();
        // The interval id defaults to "00" when the arguments have no "key". state may be null and
        // is passed to each goods section.
        String intervalId = arg.getString("key", "00");
        state = arg.getString("state");
        if (intervalId != null) {
            // Creates the DelegateAdapter only if onActivityCreated has not made one yet.
            if (adapter == null) {
                adapter = new DelegateAdapter(virtualLayoutManager);
            }
            rushGoodsPost.page = 1;
            rushGoodsPost.interval_id = intervalId;
            rushGoodsPost.execute(getContext(), true);
        }
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }


}
