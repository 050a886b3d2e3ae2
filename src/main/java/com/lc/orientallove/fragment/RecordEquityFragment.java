/*
 * Shows a paged list of equity transfer records, incoming or outgoing, chosen by the tab argument
 * given to newInstance. init reads the arguments, sets the empty-state text and attaches a
 * RecordEquityAdapter. It then hooks pull-to-refresh and load-more to getData. getData sets the
 * type and page on both requests and runs the one for the tab; the matching callback replaces or
 * extends the adapter data and turns load-more on or off. The fragment reloads from page 1 each
 * time it is shown again.
 */
package com.lc.orientallove.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.orientallove.R;
import com.lc.orientallove.activity.RecordEquityListActivity;
import com.lc.orientallove.adapter.basequick.RecordEquityAdapter;
import com.lc.orientallove.conn.EquityInListPost;
import com.lc.orientallove.conn.EquityOutListPost;
import com.lc.orientallove.httpresult.EquityListResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class RecordEquityFragment extends AppV4Fragment {
    public static String TAG = "RecordEquityFragment";
    private Unbinder unbinder;
    private RecordEquityListActivity activity;
    @BindView(R.id.equity_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.equity_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private RecordEquityAdapter listAdapter;
    private View emptyView;
    private TextView emptyTv;
    private int tab;
    private String post_type;

    /**
     * init reads the arguments back under the same keys, "tab" and "type"; type becomes the type
     * field of both requests.
     */
    public static RecordEquityFragment newInstance(int tab, String type) {
        RecordEquityFragment fragment = new RecordEquityFragment();
        Bundle args = new Bundle();
        args.putInt("tab", tab);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_equity_layout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment is shown again it reloads from page 1 with isShow set to true.
        if (!hidden)
            getData(true, 0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a RecordEquityListActivity; any other host throws
        // ClassCastException here.
        activity = (RecordEquityListActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ButterKnife.bind(getActivity());
        init();
    }

    private void init() {
        // Needs the arguments that newInstance sets; a fragment built another way has null
        // arguments here.
        tab = getArguments().getInt("tab", 0);
        post_type = getArguments().getString("type");
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        // Only tabs 0 and 1 set a message; any other value keeps the layout's own text.
        switch (tab) {
            case 0:
                emptyTv.setText("暂无转出记录");
                break;
            case 1:
                emptyTv.setText("暂无转入记录");
                break;
            default:
                break;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listAdapter = new RecordEquityAdapter(new ArrayList<>(), tab);
        recyclerView.setAdapter(listAdapter);

        // Load-more starts off and is turned on by a successful response that has later pages.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with isShow set to false.
                getData(false, 0);
            }
        });

        getData(true, 0);
    }

    /** False while a load-more is out, so a load-more after a failed one asks for its page again. */
    private boolean pageLoaded = true;

    /**
     * The mode passed to execute comes back as page: 0 replaces the data, 1 appends to it.
     */
    private EquityInListPost listPost = new EquityInListPost(new AsyCallBack<EquityListResult>() {
        @Override
        public void onSuccess(String toast, int page, EquityListResult result) throws Exception {
            if (result.code == 0) {
                pageLoaded = true;
                // Example: current_page 2 with last_page 2 turns load-more off; current_page 1
                // with last_page 3 turns it on; a last_page of 0 or below also turns it off.
                if (result.result.current_page == result.result.last_page || result.result.last_page <= 0) {
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                }

                if (page == 0) {
                    listAdapter.setNewData(result.result.data);
                } else {
                    listAdapter.addData(result.result.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int page) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

            // Runs after success or failure; when the adapter holds no rows, its data is reset and
            // the empty view with this tab's message is shown.
            if (listAdapter.getData().size() == 0) {
                listAdapter.setNewData(null);
                listAdapter.setEmptyView(emptyView);
            }
        }
    });

    /**
     * Handles responses the same way as listPost, for any tab other than 1.
     */
    private EquityOutListPost outListPost = new EquityOutListPost(new AsyCallBack<EquityListResult>() {
        @Override
        public void onSuccess(String toast, int page, EquityListResult result) throws Exception {
            if (result.code == 0) {
                pageLoaded = true;
                if (result.result.current_page == result.result.last_page || result.result.last_page <= 0) {
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                }

                if (page == 0) {
                    listAdapter.setNewData(result.result.data);
                } else {
                    listAdapter.addData(result.result.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int page) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

            if (listAdapter.getData().size() == 0) {
                listAdapter.setNewData(null);
                listAdapter.setEmptyView(emptyView);
            }
        }
    });

    /**
     * Both requests' type and page are kept in step, though only the one chosen by tab runs. After
     * a refresh and two load-mores, page is 3; a load-more after a failed one asks for its page again.
     */
    private void getData(boolean isShow, int mode) {
        listPost.type = post_type;
        outListPost.type = post_type;
        // Mode 0 restarts both requests at page 1; mode 1 raises the page only when the last
        // load-more succeeded.
        if (mode == 0) {
            listPost.page = 1;
            outListPost.page = 1;
        } else if (pageLoaded) {
            listPost.page++;
            outListPost.page++;
        }
        // A refresh counts as loaded at once; a load-more leaves pageLoaded false until its
        // onSuccess sets it, so a failed one is retried at the same page.
        pageLoaded = mode == 0;
        // Tab 1 runs EquityInListPost; any other tab runs EquityOutListPost.
        if (tab == 1) {
            listPost.execute(isShow, mode);
        } else {
            outListPost.execute(isShow, mode);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here keeps the Unbinder, which onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
