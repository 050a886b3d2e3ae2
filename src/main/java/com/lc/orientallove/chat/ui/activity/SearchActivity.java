/*
 * Searches moments by keyword, with paging. Pressing the keyboard's next action stores the trimmed
 * text and starts a refresh, and both the refresh and load-more handlers call getData, which sends
 * MomentListPost with is_my set to 0. The loadMore flag decides the page sent and the type passed
 * to execute. The callback checks that type to replace rows when it is 0 and to append them
 * otherwise. Load-more stays enabled only while the server's current page differs from its last
 * page.
 */
package com.lc.orientallove.chat.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.conn.MomentListPost;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.MomentModel;
import com.lc.orientallove.chat.ui.adapter.CircleAdapter2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    /**
     * Last page loaded. Refresh resets it to 1 and sends it; a load-more sends page + 1, and page
     * only advances after a load-more response that had rows.
     */
    private int page = 1;
    /**
     * Set by whichever handler ran last, just before getData reads it.
     */
    private boolean loadMore = false;
    CircleAdapter2 circleAdapter;
    private String keywords = "";
    /**
     * Inflated once and shown when a refresh returns no rows.
     */
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_circle_search);
        setTitleName("朋友圈搜索");
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore = true;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMore = false;
                page = 1;
                getData();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        circleAdapter = new CircleAdapter2(new ArrayList<>());
        recyclerView.setAdapter(circleAdapter);
        EditText et = findViewById(R.id.et);
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_NEXT starts a search and is consumed; other actions return false
                // so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    et.requestFocus();
                    keywords = et.getText().toString().trim();
                    // autoRefresh fires onRefresh, which resets page to 1 before requesting.
                    refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
    }

    private void getData() {
        MomentListPost post = new MomentListPost(new AsyCallBack<BaseModel<MomentModel>>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel<MomentModel> model) throws Exception {
                if (model.code == 0) {
                    // Example: current_page 2 and last_page 2 turn load-more off; current_page 1
                    // and last_page 3 keep it on.
                    refreshLayout.setEnableLoadMore(model.result.current_page != model.result.last_page);
                    if (type == 0) {
                        // An empty first page clears the old rows and shows the empty view.
                        if (model.result.data.isEmpty()) {
                            circleAdapter.setNewData(null);
                            circleAdapter.setEmptyView(emptyView);
                        } else {
                            circleAdapter.setNewData(model.result.data);
                        }
                    } else {
                        // Example: with page 1, a load-more sends 2; if rows come back page
                        // becomes 2 and the next load-more sends 3, but an empty reply leaves page
                        // at 1 so 2 is asked for again.
                        if (!model.result.data.isEmpty())
                            page++;
                        circleAdapter.addData(model.result.data);
                    }
                }
            }

            @Override
            public void onEnd(String toast, int type) throws Exception {
                // Stops whichever animation is open, footer or header, so one onEnd serves both
                // request kinds.
                if (refreshLayout.getState().isFooter && refreshLayout.getState().isOpening) {
                    refreshLayout.finishLoadMore();
                }

                if (refreshLayout.getState().isHeader && refreshLayout.getState().isOpening) {
                    refreshLayout.finishRefresh();
                }
            }
        });
        post.page = loadMore ? page + 1 : page;
        post.is_my = 0;
        post.keywords = keywords;
        post.execute(false, loadMore ? 1 : 0);
    }
}
