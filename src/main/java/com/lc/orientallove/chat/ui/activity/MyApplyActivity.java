/*
 * Lists group application records from GroupApplyListPost in a pull-to-refresh list with load-more
 * turned off, so each refresh replaces the whole list. A refresh runs at start and again on every
 * ApplyEvent from EventBus; the activity registers in onCreate and unregisters in onDestroy. The
 * title bar's right button opens group creation only when the stored VIP flag is "1".
 */
package com.lc.orientallove.chat.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bilibili.boxing_impl.view.SpacesItemDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.RouteManager;
import com.lc.orientallove.chat.conn.GroupApplyListPost;
import com.lc.orientallove.chat.event.ApplyEvent;
import com.lc.orientallove.chat.model.ApplyRecordModel;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.ui.adapter.ApplyRecordAdapter;
import com.lc.orientallove.databinding.ActivityMyApplyBinding;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyApplyActivity extends BaseActivity {
    private ActivityMyApplyBinding binding;
    private ApplyRecordAdapter applyRecordAdapter;
    /**
     * Inflated once and attached to the adapter whenever the result list is empty.
     */
    private View emptyView;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onApplyEvent(ApplyEvent event) {
        // autoRefresh fires the refresh listener, so an event reloads data through the same path
        // as a manual pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_apply);
        setTitleName("我的申请");
        setRightName("创建群聊");

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getData());

        // Only one request with no page number is made, so there is nothing more to load.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.refreshLayout.autoRefresh();

        binding.recyclerview.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(7)));
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        applyRecordAdapter = new ApplyRecordAdapter(new ArrayList<>());
        binding.recyclerview.setAdapter(applyRecordAdapter);

        emptyView = LayoutInflater.from(MyApplyActivity.this).inflate(R.layout.empty_data_layout, null);
    }

    private void getData() {
        GroupApplyListPost post = new GroupApplyListPost(new AsyCallBack<BaseModel<List<ApplyRecordModel>>>() {
            @Override
            public void onEnd(String toast, int type) throws Exception {
                super.onEnd(toast, type);
                // Checking the state first means finishRefresh is called only while a refresh is
                // still showing.
                if (binding.refreshLayout.getState() == RefreshState.Refreshing)
                    binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String toast, int type, BaseModel<List<ApplyRecordModel>> model) throws Exception {
                super.onSuccess(toast, type, model);
                if (model.code == 0) {
                    // An empty result clears old rows and shows the empty view; a non-zero code
                    // leaves the list untouched.
                    if (model.result.isEmpty()) {
                        applyRecordAdapter.setNewData(null);
                        applyRecordAdapter.setEmptyView(emptyView);
                    } else {
                        applyRecordAdapter.setNewData(model.result);
                    }
                }

            }
        });
        post.execute(false);
    }

    @Override
    public void onRightClick(View view) {
        // Any stored flag value other than "1" shows the not-a-member toast instead of opening
        // CreateGroupActivity.
        if (BaseApplication.basePreferences.getIs165vip().equals("1")) {
            RouteManager.get().startActivity(context, null, CreateGroupActivity.class);
        } else {
            ToastUtils.showShort("您当前不是会员无法创建群组");
        }
    }
}
