/*
 * Shows a vote's details and submits one chosen option. onCreate sets up VoteOptionAdapter2,
 * inflates a header holding the title and tip and a footer holding the submit button, then getData
 * fetches VoteDetailPost for the "vote_id" extra. On code 0 the header is filled and attached, the
 * first option is preselected, the options are shown and the footer is attached. Tapping an option
 * makes it the only selection. The footer's tv posts VotePost with that option's id; on code 0 it
 * posts a VoteEvent on EventBus and closes.
 */
package com.lc.orientallove.chat.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bilibili.boxing_impl.view.SpacesItemDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.conn.VoteDetailPost;
import com.lc.orientallove.chat.conn.VotePost;
import com.lc.orientallove.chat.event.VoteEvent;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.VoteDetailModel;
import com.lc.orientallove.chat.ui.adapter.VoteOptionAdapter2;
import com.lc.orientallove.databinding.ActivityGroupVoteDetailBinding;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/*
 * Description:投票详情
 */
@SuppressLint("NonConstantResourceId")
public class GroupVoteActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private ActivityGroupVoteDetailBinding binding;
    private VoteOptionAdapter2 voteOptionAdapter;
    private View headerView;
    private View footView;
    private TextView tv_vote_title;
    private TextView tv_tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_vote_detail);
        setTitleLayoutColor(R.color.transparent, true);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10)));
        binding.recyclerview.setAdapter(voteOptionAdapter = new VoteOptionAdapter2(new ArrayList<>()));
        voteOptionAdapter.setOnItemClickListener(this);
        // Inflated with no parent and attached only after data arrives, so a failed or empty load
        // shows neither header nor footer.
        headerView = LayoutInflater.from(context).inflate(R.layout.vote_detail_header_layout, null);
        tv_vote_title = headerView.findViewById(R.id.tv_vote_title);
        tv_tip = headerView.findViewById(R.id.tv_tip);
        footView = LayoutInflater.from(context).inflate(R.layout.vote_detail_footer_layout2, null);
        // The footer's tv is the only view wired to onClick, so onClick always means submit.
        footView.findViewById(R.id.tv).setOnClickListener(this);
        getData();
    }

    private void getData() {
        Bundle extras = getIntent().getExtras();
        // Without extras, nothing is requested, and the header and footer are never attached.
        if (extras == null) {
            return;
        }
        String vote_id = extras.getString("vote_id");
        VoteDetailPost voteDetailPost = new VoteDetailPost(new AsyCallBack<BaseModel<VoteDetailModel>>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel<VoteDetailModel> model) throws Exception {
                super.onSuccess(toast, type, model);
                if (model.code == 0) {
                    tv_vote_title.setText(model.result.title);
                    // For example, limit 3 and sum 5 give "每人可投3票\t\t5人已投".
                    String format = "每人可投" + model.result.limit + "票" + "\t\t" + model.result.sum + "人已投";
                    Spannable spannable = new SpannableString(format);
                    // The span runs from index 4, just past the four-character prefix 每人可投, up to
                    // the first 票, so it colours only the limit; with limit 3 it covers "3".
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.chat_main_color)), 4, format.indexOf("票"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_tip.setText(spannable);
                    voteOptionAdapter.addHeaderView(headerView);
                    if (model.result.option != null && !model.result.option.isEmpty()) {
                        // Preselecting the first option means a non-empty list always has an
                        // option chosen when submit is tapped.
                        model.result.option.get(0).select = true;
                    }
                    voteOptionAdapter.setNewData(model.result.option);
                    voteOptionAdapter.addFooterView(footView);
                }
            }
        });
        voteDetailPost.vote_id = vote_id;
        voteDetailPost.execute();
    }

    @Override
    public void onClick(View v) {
        // This stays "" only if no option is selected, which can happen only when the list is
        // empty.
        String vote_option_id = "";
        for (VoteDetailModel.VoteOption datum : voteOptionAdapter.getData()) {
            if (datum.select) {
                vote_option_id = datum.vote_option_id;
                break;
            }
        }
        // Reads vote_id from the intent again, rather than keeping the value from getData.
        String vote_id = getIntent().getExtras().getString("vote_id");
        VotePost votePost = new VotePost(new AsyCallBack<BaseModel>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel baseModel) throws Exception {
                super.onSuccess(toast, type, baseModel);
                ToastUtils.showShort(baseModel.message);
                if (baseModel.code == 0) {
                    EventBus.getDefault().post(new VoteEvent());
                    finish();
                }
            }
        });
        votePost.vote_id = vote_id;
        votePost.vote_option_id = vote_option_id;
        // The selected option id goes with the vote_id; a reply with code 0 broadcasts VoteEvent
        // to EventBus subscribers before closing.
        votePost.execute(true);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Clears every flag, then sets the tapped one, keeping exactly one option selected; the
        // whole list is refreshed because the old selection can be any row.
        for (VoteDetailModel.VoteOption datum : voteOptionAdapter.getData()) {
            datum.select = false;
        }
        VoteDetailModel.VoteOption item = voteOptionAdapter.getItem(position);
        item.select = true;
        voteOptionAdapter.notifyDataSetChanged();
    }
}
