/*
 * Builds a group vote from a title, option fields the user adds one at a time, a per-person limit
 * and optional remarks. onClick adds a new single-line EditText to llContainer, but only once a
 * title has been entered. vote() can fire at most once per 500 ms from taps on tv. It reads every
 * option field and posts the vote through GroupCreateVotePost. When the server replies with code
 * 0, it sends a VoteMessage with the returned vote_id to the group conversation and closes. The
 * group id comes from the "chat_group_id" extra, and the click subscription is disposed in
 * onDestroy.
 */
package com.lc.orientallove.chat.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.IMController;
import com.lc.orientallove.chat.conn.GroupCreateVotePost;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.VoteMessageModel;
import com.lc.orientallove.chat.model.VoteModel;
import com.lc.orientallove.chat.ui.message.VoteMessage;
import com.lc.orientallove.databinding.ActivityGroupVoteBinding;
import com.fenrilio.helper.http.AsyCallBack;

import io.reactivex.rxjava3.disposables.Disposable;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.StringJoiner;
import java.util.concurrent.TimeUnit;

/*
 * Description:群投票
 */
@SuppressLint("NonConstantResourceId")
public class GroupCreateVoteActivity extends BaseActivity implements View.OnClickListener {
    private ActivityGroupVoteBinding binding;
    private String chat_group_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_vote);
        setTitleName("群投票");
        binding.tvAdd.setOnClickListener(this);
        // throttleFirst passes the first tap and drops any further taps on tv for 500 ms, so a
        // quick double tap cannot submit the same vote twice.
        subscribe = RxView.clicks(binding.tv).
                throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> vote());
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras; this id is used for both the server post and the
        // group message target.
        chat_group_id = extras.getString("chat_group_id");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                String title = binding.etTitle.getText().toString().trim();
                // A title is required before any option field can be added, and the toast reuses
                // the title field's hint as its prompt.
                if (title.isEmpty()) {
                    ToastUtils.showShort(binding.etTitle.getHint().toString());
                    return;
                }
                EditText editText = new EditText(context);
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                editText.setGravity(Gravity.CENTER_VERTICAL);
                // Opaque white background, set as a raw ARGB value.
                editText.setBackgroundColor(0xffffffff);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                // The hint numbers the new field from the current child count, so with two fields
                // already present the new one shows 输入选项3.
                String option = "输入选项" + (binding.llContainer.getChildCount() + 1);
                editText.setHint(option);
                editText.setSingleLine(true);
                editText.clearFocus();
                editText.setLayoutParams(layoutParams);
                binding.llContainer.addView(editText);
                break;
            default:
                break;
        }
    }

    /**
     * Holds the throttled click subscription so onDestroy can release it.
     */
    private Disposable subscribe;

    /**
     * Checks run in order (title, at least one option field, limit, at least one filled option),
     * and only the first failure is shown as a toast.
     */
    private void vote() {
        String title = binding.etTitle.getText().toString().trim();
        String num = binding.etNum.getText().toString().trim();
        String reason = binding.etDes.getText().toString().trim();

        if (title.isEmpty()) {
            ToastUtils.showShort(binding.etTitle.getHint().toString());
            return;
        }
        if (binding.llContainer.getChildCount() == 0) {
            ToastUtils.showShort("请添加投票选项");
            return;
        }
        if (num.isEmpty()) {
            ToastUtils.showShort(binding.etNum.getHint().toString());
            return;
        }
        StringJoiner stringJoiner = new StringJoiner(",");
        for (int i = 0; i < binding.llContainer.getChildCount(); i++) {
            // The cast relies on every child of llContainer being an EditText, as onClick adds.
            EditText child = (EditText) binding.llContainer.getChildAt(i);
            String optionName = child.getText().toString().trim();
            // Blank fields are skipped, so fields "A", "", "B" join to "A,B".
            if (!optionName.isEmpty()) {
                stringJoiner.add(optionName);
            }
        }
        // An empty joiner means option fields exist but every one is blank, which is rejected the
        // same way as having no fields.
        if (stringJoiner.length() == 0) {
            ToastUtils.showShort("请添加投票选项");
            return;
        }
        GroupCreateVotePost groupCreateVotePost = new GroupCreateVotePost(new AsyCallBack<BaseModel<VoteModel>>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel<VoteModel> model) throws Exception {
                super.onSuccess(toast, type, model);
                // The server message is shown for any code, but the group message is sent and the
                // screen closed only for code 0.
                ToastUtils.showShort(model.message);
                if (model.code == 0) {
                    // The message is built from the same title, limit, joined options and remarks
                    // that were posted, plus the vote_id the server returned.
                    sendVoteMsg(model.result.vote_id, title, num, stringJoiner, reason);
                    finish();
                }
            }


            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                ToastUtils.showShort(toast);
            }
        });
        groupCreateVotePost.chat_group_id = chat_group_id;
        groupCreateVotePost.title = title;
        groupCreateVotePost.limit = num;
        // "1" when the checkbox is ticked, otherwise "0".
        groupCreateVotePost.is_public = binding.cb.isChecked() ? "1" : "0";
        groupCreateVotePost.option = stringJoiner.toString();
        groupCreateVotePost.remarks = reason;
        groupCreateVotePost.execute(true);
    }

    /**
     * 发送投票消息
     */
    private void sendVoteMsg(String vote_id, String title, String num, StringJoiner option, String reason) {
        VoteMessageModel voteMessageModel = new VoteMessageModel();
        voteMessageModel.vote_id = vote_id;
        voteMessageModel.title = title;
        voteMessageModel.chat_group_id = chat_group_id;
        voteMessageModel.limit = num;
        // This reads the checkbox again when the reply arrives, rather than reusing the value that
        // was posted.
        voteMessageModel.is_public = binding.cb.isChecked() ? "1" : "0";
        voteMessageModel.option = option.toString();
        voteMessageModel.remarks = reason;
        Gson gson = new Gson();
        // The payload is the Gson JSON of the model; its bytes become the VoteMessage content.
        String body = gson.toJson(voteMessageModel);
        VoteMessage voteMessage = new VoteMessage(body.getBytes());
        // The message targets the group conversation whose id is chat_group_id.
        Message message = Message.obtain(chat_group_id, Conversation.ConversationType.GROUP, voteMessage);
        IMController.sendMessage(message, Conversation.ConversationType.GROUP, chat_group_id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscribe != null) {
            subscribe.dispose();
        }
    }
}
