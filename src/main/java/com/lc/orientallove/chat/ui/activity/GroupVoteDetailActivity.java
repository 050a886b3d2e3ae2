/*
 * Shows one group vote: its title, the per-person vote limit and voter count in a list header, the
 * options as rows, and a footer with a vote button plus an end-vote button that only the vote's
 * creator sees. getData fetches the detail through VoteDetailPost at creation and again on every
 * VoteEvent, because the activity registers with EventBus in onCreate and unregisters in
 * onDestroy. The vote id from the intent extras is shared by the detail request, the vote screen
 * launch and the close request. Ending a vote needs confirmation, then sends GroupCloseVotePost
 * and, on success, posts a group notification before closing.
 */
package com.lc.orientallove.chat.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bilibili.boxing_impl.view.SpacesItemDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.IMController;
import com.lc.orientallove.chat.RouteManager;
import com.lc.orientallove.chat.conn.GroupCloseVotePost;
import com.lc.orientallove.chat.conn.VoteDetailPost;
import com.lc.orientallove.chat.event.VoteEvent;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.VoteDetailModel;
import com.lc.orientallove.chat.room.GroupInfoEntity;
import com.lc.orientallove.chat.room.MyDatabase;
import com.lc.orientallove.chat.ui.adapter.VoteOptionAdapter;
import com.lc.orientallove.databinding.ActivityGroupVoteDetailBinding;
import com.lc.orientallove.dialog.AffirmDialog;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GroupVoteDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityGroupVoteDetailBinding binding;
    private TextView tv_vote_title;
    private VoteOptionAdapter voteOptionAdapter;
    /**
     * Inflated once in onCreate with no parent and reattached to the adapter after every
     * successful load.
     */
    private View headerView, footView;
    /**
     * Set by getData from the intent extras; stays null when the intent has no extras, and then
     * both footer actions pass null.
     */
    private String vote_id;
    private TextView tv_tip;
    private TextView tv, tv_cancel;
    /**
     * Looked up from the local database by chat_group_id; null when no row exists, in which case
     * ending a vote sends no group notification.
     */
    private GroupInfoEntity groupInfo;
    private String chat_group_id;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any VoteEvent triggers a full re-fetch; none of the event's fields are read.
     */
    @Subscribe
    public void onVoteEvent(VoteEvent event) {
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        StatusBarUtil.setDarkMode(GroupVoteDetailActivity.this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_vote_detail);
        setTitleLayoutColor(R.color.transparent, true);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Puts 30dp of spacing between option rows.
        binding.recyclerview.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(30)));
        voteOptionAdapter = new VoteOptionAdapter(new ArrayList<>());
        binding.recyclerview.setAdapter(voteOptionAdapter);

        headerView = LayoutInflater.from(context).inflate(R.layout.vote_detail_header_layout, null);
        tv_vote_title = headerView.findViewById(R.id.tv_vote_title);
        tv_tip = headerView.findViewById(R.id.tv_tip);

        footView = LayoutInflater.from(context).inflate(R.layout.vote_detail_footer_layout, null);
        tv = footView.findViewById(R.id.tv);
        tv_cancel = footView.findViewById(R.id.tv_cancel);

        tv.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // The request starts before chat_group_id and groupInfo are set, which is enough because
        // only the close callback reads them.
        getData();

        chat_group_id = getIntent().getStringExtra("chat_group_id");
        MyDatabase database = MyDatabase.getInstance();
        groupInfo = database.getGroupInfoDao().getGroupInfo(chat_group_id);
    }

    /**
     * Re-reads vote_id from the extras on each call. Responses with a code other than 0 leave the
     * screen as it was.
     */
    private void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            vote_id = bundle.getString("vote_id");
            VoteDetailPost post = new VoteDetailPost(new AsyCallBack<BaseModel<VoteDetailModel>>() {
                @Override
                public void onSuccess(String toast, int type, BaseModel<VoteDetailModel> model) throws Exception {
                    super.onSuccess(toast, type, model);
                    if (model.code == 0) {
                        tv_vote_title.setText(model.result.title);
                        String tip = "每人可投" + model.result.limit + "票" + "\t\t" + model.result.sum + "人已投";
                        // Example: limit 3 and sum 5 give "每人可投3票\t\t5人已投", so the span covers
                        // index 4 to 5, the single digit 3.
                        SpannableString spannableString = new SpannableString(tip);
                        // highlight the per-person vote limit, right after the 4-character prefix
                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.chat_main_color)),
                                4, tip.indexOf("票"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_tip.setText(spannableString);
                        // Header and footer are set again on each load; the footer is attached
                        // after setNewData.
                        voteOptionAdapter.setHeaderView(headerView);
                        voteOptionAdapter.setNewData(model.result.option);
                        voteOptionAdapter.setLimit(model.result.sum);
                        // Compares the vote's member_id with the stored member id, so only the
                        // vote's creator can end it.
                        if (model.result.member_id.equals(BaseApplication.basePreferences.readMemberId())) {
                            tv_cancel.setVisibility(View.VISIBLE);
                        } else {
                            tv_cancel.setVisibility(View.GONE);
                        }
                        voteOptionAdapter.setFooterView(footView);
                    }
                }
            });
            post.vote_id = vote_id;
            post.execute();
        }
    }

    @Override
    public void onClick(View view) {
        // The vote button opens GroupVoteActivity with the same vote_id.
        if (view.getId() == R.id.tv) {
            Bundle bundle = new Bundle();
            bundle.putString("vote_id", vote_id);
            RouteManager.get().startActivity(view.getContext(), bundle, GroupVoteActivity.class);
        } else if (view.getId() == R.id.tv_cancel) {
            // The close request is sent only from onAffirm, after the user confirms.
            new AffirmDialog(GroupVoteDetailActivity.this, "确认结束此投票？") {
                @Override
                public void onAffirm() {
                    GroupCloseVotePost post = new GroupCloseVotePost(new AsyCallBack<BaseModel>() {
                        @Override
                        public void onSuccess(String toast, int type, BaseModel model) throws Exception {
                            // The server message is shown whatever the code; the notification and
                            // finish happen only on code 0.
                            ToastUtils.showShort(model.message);
                            if (model.code == 0) {
                                if (groupInfo != null) {
                                    IMController.sendGroupNotificationMessage(groupInfo.group_name, chat_group_id, "群主结束了群投票");
                                }
                                finish();
                            }
                        }
                    });
                    post.vote_id = vote_id;
                    post.execute();
                }
            }.show();
        }
    }
}
