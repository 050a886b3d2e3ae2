/*
 * Shows the adoption center: a banner header and a refreshable list of adoption goods, both filled
 * by one request. onCreate builds the header, the empty view and the adapters, then runs the
 * request; pull-to-refresh runs it again. On success the callback fills the banner and the list,
 * and onEnd stops the refresh animation and shows the empty view when there are no rows. Tapping a
 * row opens the goods details with that row's goods_id.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.orientallove.R;
import com.lc.orientallove.adapter.banner.ImageCommonAdapter;
import com.lc.orientallove.adapter.basequick.AdoptionCenterListAdapter;
import com.lc.orientallove.conn.AdoptionCenterListPost;
import com.lc.orientallove.entity.AdoptionCenterItem;
import com.lc.orientallove.httpresult.AdroptionCenterResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 认养中心：五赢策略页第二个入口进来，顶部平台广告轮播，下面认养商品列表，点一行进认养详情。
 */
public class AdoptionCenterListActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private View emptyView;
    private ImageCommonAdapter bannerAdapter;
    private AdoptionCenterListAdapter listAdapter;

    /**
     * The request is first executed at the end of onCreate, after both adapters exist, so the
     * callbacks can use them. A response counts only when code is 0 and result is non-null.
     */
    private AdoptionCenterListPost listPost = new AdoptionCenterListPost(new AsyCallBack<AdroptionCenterResult>() {
        @Override
        public void onSuccess(String toast, int type, AdroptionCenterResult result) throws Exception {
            if (result != null && result.code == 0 && result.result != null) {
                // The banner and the list are checked separately, so a response without ads can
                // still fill the list.
                if (result.result.adv != null) {
                    bannerAdapter.setDatas(result.result.adv);
                    bannerAdapter.notifyDataSetChanged();
                }
                if (result.result.goods_lists != null) {
                    // setNewData replaces the rows rather than appending, so after a refresh the
                    // list shows only the latest response.
                    listAdapter.setNewData(result.result.goods_lists.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            // When no rows are loaded, the list is reset and the empty view with the
            // adoption-center text takes its place.
            if (listAdapter.getData().size() == 0) {
                listAdapter.setNewData(null);
                listAdapter.setEmptyView(emptyView);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fivewin_refresh_list_layout);
        setTitleName("认养中心");
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // Inflated with a null parent; it is attached later as the list adapter's header.
        View headerView = LayoutInflater.from(context).inflate(R.layout.header_banner_view, null);
        Banner banner = headerView.findViewById(R.id.single_header_banner);
        bannerAdapter = new ImageCommonAdapter(context, new ArrayList<>());
        banner.setAdapter(bannerAdapter);

        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        ((TextView) emptyView.findViewById(R.id.empty_data_tv)).setText("认养中心空空如也~");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new AdoptionCenterListAdapter(new ArrayList<AdoptionCenterItem>());
        recyclerView.setAdapter(listAdapter);
        listAdapter.setHeaderView(headerView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AdoptGoodsDetailsActivity.launchActivity(context, listAdapter.getItem(position).goods_id);
            }
        });
        // Load more is off, so the list only ever holds what a single request returns.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh passes false as the first argument, while the first load in onCreate
                // passes true; both pass the same second argument.
                listPost.execute(false, 0);
            }
        });
        listPost.execute(true, 0);
    }
}
