/*
 * Lists the user's lucky-draw records under three tabs (all, status 2, status 3), with
 * pull-to-refresh and paged load-more. Tab clicks and refresh reset the page to 1, and load-more
 * asks for the next page only while records remain. The result callback builds a new adapter for
 * type 0 and appends for other types, and an OrderItem event on EventBus reruns the query with its
 * current settings.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.orientallove.R;
import com.lc.orientallove.conn.MyLuckDrawPost;
import com.lc.orientallove.deleadapter.MyLuckDrawView;
import com.lc.orientallove.entity.MyLuckDrawBean;
import com.lc.orientallove.eventbus.OrderItem;
import com.lc.orientallove.view.AsyActivityView;
import com.lc.orientallove.view.MyRecyclerview;
import com.lc.orientallove.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLuckDrawActivity extends  BaseActivity{
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.luck_draw_tab)
    OrderFiveTabBar mTab;
    @BindView(R.id.luck_draw_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.luck_draw_record_rec)
    MyRecyclerview recyclerview;
    /**
     * Created on each type 0 result; load-more appends into its list, so a non-zero type needs an
     * earlier type 0 result.
     */
    private MyLuckDrawView adapter;
    /**
     * Last successful result, read by load-more to decide whether a next page exists and which one
     * to ask for.
     */
    public MyLuckDrawBean currentInfo;
    public List<String> list = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_draw);
        initView();
    }

    public void initView(){
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wdcj));
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        list.add("全部");list.add("待收货");list.add("已获得");
        initRecyclerview(recyclerview);

        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More remain while total exceeds the pages fetched. Example: total 25, per_page
                // 10, current_page 2 gives 25 > 20, so page 3 is fetched; on page 3, 25 > 30 fails
                // and loading stops.
                if (currentInfo != null && currentInfo.data.total > currentInfo.data.current_page * currentInfo.data.per_page) {
                    myLuckDrawPost.page = currentInfo.data.current_page + 1;
                    myLuckDrawPost.execute(context, false, 1);
                } else {
                    // No request is sent on this path, so the spinners are stopped here directly.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                myLuckDrawPost.page = 1;
                // Type 0 makes the callback replace the list with a fresh adapter.
                myLuckDrawPost.execute(context, false, 0);
            }
        });

        mTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // Each tab sets its status and restarts from page 1; tabs 4 to 6 do nothing.
                myLuckDrawPost.status = "all";
                myLuckDrawPost.page = 1;
                myLuckDrawPost.execute();
            }

            @Override
            public void onClick2() {
                myLuckDrawPost.status = "2";
                myLuckDrawPost.page = 1;
                myLuckDrawPost.execute();
            }

            @Override
            public void onClick3() {
                myLuckDrawPost.status = "3";
                myLuckDrawPost.page = 1;
                myLuckDrawPost.execute();
            }

            @Override
            public void onClick4() {

            }

            @Override
            public void onClick5() {

            }

            @Override
            public void onClick6() {

            }
        });
        mTab.initTab(list, 2);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem item) {
        // Reruns with whatever status and page the last request left set.
        myLuckDrawPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public MyLuckDrawPost myLuckDrawPost = new MyLuckDrawPost(new AsyCallBack<MyLuckDrawBean>() {
        @Override
        public void onSuccess(String toast, int type, MyLuckDrawBean result) throws Exception {
            if (result.code == 0) {
                currentInfo = result;
                // Load-more stays on only while more pages remain, and refresh is turned off when
                // there are no records at all.
                smartRefreshLayout.setEnableLoadMore(!(result.data.total <= result.data.current_page * result.data.per_page));
                smartRefreshLayout.setEnableRefresh(result.data.total != 0);
                if (type == 0) {
                    adapter = new MyLuckDrawView(context,result.data.data);
                    setList(adapter);
                    // An empty first page shows the no-records placeholder image and text.
                    if (result.data.data.size()==0){
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.zwxgjl);
                        AsyActivityView.nothing(context, MyLuckDrawPost.class, asyList);
                    }

                } else {
                    adapter.myLuckDrawItems.addAll(result.data.data);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both spinners when a request ends.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
}
