/*
 * Shows a paged list of five-win purchase records with pull-to-refresh and load-more. One
 * FiveWinRecordListPost object serves the first load, refresh and load-more. Its page field is
 * moved before each request and set back in onEnd to loadedPage, the last page that returned data.
 * Type 0 replaces the adapter data and type 1 appends to it. Load-more stays on only while the
 * pages already returned cover less than total. When the list ends up empty, an empty-state view
 * is shown.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.orientallove.R;
import com.lc.orientallove.adapter.basequick.FiveWinRecordListAdapter;
import com.lc.orientallove.conn.FiveWinRecordListPost;
import com.lc.orientallove.entity.FiveWinRecordItem;
import com.lc.orientallove.httpresult.FiveWinRecordResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 五赢策略购买记录：FiveWinListActivity 右上角“购买记录”进来，分页列出 FiveWinRecordResult 的记录。
 */
public class FiveWinRecordListActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private View emptyView;
    private FiveWinRecordListAdapter listAdapter;
    /**
     * Last page whose response passed the success check. onEnd copies it back into listPost.page,
     * so if page 3 is requested after page 2 loaded and the request fails, page returns to 2 and
     * the next load-more asks for page 3 again.
     */
    private int loadedPage = 1;

    private FiveWinRecordListPost listPost = new FiveWinRecordListPost(new AsyCallBack<FiveWinRecordResult>() {
        @Override
        public void onSuccess(String toast, int type, FiveWinRecordResult result) throws Exception {
            if (result.code == 0 && result.result != null) {
                // The requested page is committed only on code 0 with a non-null result.
                loadedPage = listPost.page;
                // For example, current_page 2, per_page 10 and total 25 give 20 < 25, so load-more
                // stays on. At page 3, 30 >= 25 turns it off.
                smartRefreshLayout.setEnableLoadMore(result.result.current_page * result.result.per_page < result.result.total);
                // The type is the second argument of execute: 0 from the first load and refresh, 1
                // from load-more.
                if (type == 0) {
                    listAdapter.setNewData(result.result.data);
                } else if (result.result.data != null) {
                    listAdapter.addData(result.result.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Undoes the page++ or page = 1 of a request that did not reach the success branch, so
            // page always matches what the list shows.
            listPost.page = loadedPage;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // An empty adapter after any request gets the empty view, including after a refresh
            // that cleared earlier rows.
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
        setTitleName("购买记录");
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // The inflated view has no parent. It is attached only when the adapter turns out empty.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        ((TextView) emptyView.findViewById(R.id.empty_data_tv)).setText("暂无购买记录~");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new FiveWinRecordListAdapter(new ArrayList<FiveWinRecordItem>());
        recyclerView.setAdapter(listAdapter);
        // Load-more stays off until the first response shows whether more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1. Type 0 makes the reply replace the list.
                listPost.page = 1;
                listPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before sending. onEnd rolls it back if this page fails.
                listPost.page++;
                listPost.execute(false, 1);
            }
        });
        // The first load uses type 0, so its data replaces the initially empty list.
        listPost.execute(true, 0);
    }
}
