/*
 * Shows a two-column grid of goods with a header, filled page by page from PlaceOriginListPost.
 * getListData picks the page and sends the request; the post callback replaces or appends the data
 * and enables load-more only while more pages remain. Pull-to-refresh restarts at page 1 and
 * load-more asks for the next page, with pageLoaded deciding whether to advance. onEnd stops both
 * indicators and shows the empty layout when nothing is loaded.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.orientallove.R;
import com.lc.orientallove.adapter.basequick.ProductGoodsListAdapter;
import com.lc.orientallove.conn.PlaceOriginListPost;
import com.lc.orientallove.entity.ProductGoodsItem;
import com.lc.orientallove.httpresult.PlaceOriginResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

/***
 * 描述:地域商品列表页面
 */
public class PlaceOriginListActivity extends BaseActivity {

    @BindView(R.id.product_recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.product_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private ProductGoodsListAdapter listAdapter;
    private View headerView;//头部布局
    private View emptyView;//空数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_origin_list_layout);
        ButterKnife.bind(this);
        initView();
        // The first load passes true for isShow; refresh and load-more pass false.
        getListData(true, 0);
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.place_origin));

        headerView = LayoutInflater.from(context).inflate(R.layout.header_product_view, null);
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        listAdapter = new ProductGoodsListAdapter(new ArrayList<ProductGoodsItem>());
        recyclerView.setAdapter(listAdapter);
        listAdapter.setHeaderView(headerView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //进入详情页面
                GoodDeatilsActivity.StartActivity(context, listAdapter.getItem(position).goods_id);
            }
        });

        // Load-more stays off until a response shows pages beyond the current one.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getListData(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(false, 0);
            }
        });

    }

    /** False while a load-more is out, so a load-more after a failed one asks for its page again. */
    private boolean pageLoaded = true;

    private PlaceOriginListPost listPost = new PlaceOriginListPost(new AsyCallBack<PlaceOriginResult>() {

        @Override
        public void onSuccess(String toast, int type, PlaceOriginResult response) throws Exception {

            if (response.code == 0) {
                pageLoaded = true;
                // Example: current_page 2 with last_page 5 enables load-more; 5 of 5 disables it;
                // last_page 0 keeps it off even when current_page is 1.
                if (response.result.current_page == response.result.last_page) {
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    if (response.result.last_page > 0) {
                        smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                }
                // Type 0 replaces the data, as after a refresh; any other type appends the new
                // page.
                if (type == 0) {
                    listAdapter.setNewData(response.result.data);
                } else {
                    listAdapter.addData(response.result.data);
                }
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (listAdapter.getData().size() == 0) {
                listAdapter.setNewData(null);
                listAdapter.setEmptyView(emptyView);
            }
        }

    });

    /**
     * Index 0 resets to page 1. Otherwise the page is advanced before the request, e.g. 2 becomes
     * 3, unless the last load-more failed and asks for its page again.
     */
    private void getListData(boolean isShow, int index) {
        if (index == 0) {
            listPost.page = 1;
        } else if (pageLoaded) {
            listPost.page++;
        }
        // A refresh counts as loaded at once, so the next load-more goes from page 1 to 2; a
        // load-more stays unloaded until onSuccess sets pageLoaded.
        pageLoaded = index == 0;
        listPost.execute(isShow, index);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
