/*
 * Lists goods under a banner header with paged loading: type 0 replaces the banner and rows, type
 * 1 appends rows. Load-more is enabled only while the server reports further pages, and an empty
 * result shows an empty-state view. Tapping a row opens FiveWinGoodsDetailsActivity for that
 * goods_id, the right title button opens purchase records, and two tab layouts open an article
 * page or the adoption center list.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.orientallove.R;
import com.lc.orientallove.adapter.banner.ImageCommonAdapter;
import com.lc.orientallove.adapter.basequick.FiveWinListAdapter;
import com.lc.orientallove.conn.FiveWinListPost;
import com.lc.orientallove.entity.FiveWinItem;
import com.lc.orientallove.httpresult.FiveWinResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class FiveWinListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;


    private TextView emptyTv;
    private View emptyView,headerView;
    private Banner mBanner;
    private ImageCommonAdapter bannerAdapter;
    private FiveWinListAdapter listAdapter;


    /**
     * One request object serves both refresh (type 0) and append (type 1), and the callback
     * branches on that type.
     */
    private FiveWinListPost listPost = new FiveWinListPost(new AsyCallBack<FiveWinResult>() {
        @Override
        public void onSuccess(String toast, int type, FiveWinResult result) throws Exception {
            if (result.code == 0) {
                // More pages remain while current_page × per_page < total; with 10 per page and
                // total 25, page 2 gives 20 < 25 and enables load-more, and page 3 gives 30, which
                // disables it.
                if (result.result.goods_lists.current_page*result.result.goods_lists.per_page < result.result.goods_lists.total) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                // Only a refresh replaces the banner images and the rows; appended pages leave the
                // banner alone.
                if (type == 0) {
                    //平台banner广告图
                    int size=result.result.adv.size();
                    Log.e("五赢-adv",size+"");
                    bannerAdapter.setDatas(result.result.adv);
                    bannerAdapter.notifyDataSetChanged();
                    Log.e("五赢-bannerAdapter",bannerAdapter.getItemCount()+"");

                    listAdapter.setNewData(result.result.goods_lists.data); //五赢福利列表
                } else {
                    listAdapter.addData(result.result.goods_lists.data); //五赢福利列表

                }
            }
        }

        // Runs after every outcome; when no rows exist the data is cleared and the empty view with
        // its message is shown.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five_win_layout);
        ButterKnife.bind(this);
        setTitleName("五赢策略");

        setRightName("购买记录");

        // Inflated with no parent and attached as the list header below, so the banner scrolls
        // with the rows.
        headerView = LayoutInflater.from(context).inflate(R.layout.header_banner_view, null);
        //轮播图设置
        mBanner = headerView.findViewById(R.id.single_header_banner);

        bannerAdapter = new ImageCommonAdapter(context,  new ArrayList<>());
        mBanner.setAdapter(bannerAdapter);


        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyTv.setText("五赢策略空空如也~");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new FiveWinListAdapter(new ArrayList<FiveWinItem>());
        recyclerView.setAdapter(listAdapter);
        listAdapter.setHeaderView(headerView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's goods_id is the only input the detail screen receives.
                FiveWinGoodsDetailsActivity.launchActivity(context, listAdapter.getItem(position).goods_id);
            }
        });
        // Off until a response shows that another page exists.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getListData(false, 1);
            }
        });
        getListData(true, 0);
    }

    private void getListData(boolean showDialog, int type) {
        listPost.execute(showDialog, type);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        startVerifyActivity(FiveWinRecordListActivity.class);
    }

    /**
     * Each tab layout opens its own screen: the first opens the strategy article in WebActivity,
     * and the second opens AdoptionCenterListActivity through startVerifyActivity.
     */
    @OnClick({R.id.five_win_tab_layout1, R.id.five_win_tab_layout2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.five_win_tab_layout1: {
                WebActivity.startActivitys(this,"五赢策略","http://shop.example/v2.0/html/article_view?article_id=86");
                break;
            }
            case R.id.five_win_tab_layout2: {
                startVerifyActivity(AdoptionCenterListActivity.class);
                break;
            }
        }
    }
}
