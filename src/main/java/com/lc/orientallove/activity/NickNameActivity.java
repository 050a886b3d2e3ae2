/*
 * Edits the user's nickname. The current value comes in the "nickname" extra, and the title bar's
 * right button sends the trimmed text through ChangeSexAndNicknamePost with other set to
 * "nickname". On code 0 the new name is saved to preferences and posted as MyInfomationChange, and
 * the page closes. Any other code shows the server message and keeps the page open.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.conn.ChangeSexAndNicknamePost;
import com.lc.orientallove.entity.Info;
import com.lc.orientallove.eventbus.MyInfomationChange;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称：显示个人资料页传来的昵称（nickname），“保存”经 my/other（other = "nickname"）提交；
 * 成功后保存到本地并发出 MyInfomationChange，个人资料页随之更新。
 */
public class NickNameActivity extends BaseActivity {

    private EditText nicknameEt;

    /**
     * A single request object whose nickname field holds the value being sent, so the success
     * handler reads back exactly what was submitted.
     */
    private final ChangeSexAndNicknamePost nicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("昵称修改成功");
                // This uses the value stored on the post object, not the edit box, which may have
                // changed while the request ran.
                BaseApplication.basePreferences.saveNickname(nicknamePost.nickname);
                MyInfomationChange change = new MyInfomationChange();
                change.nickname = nicknamePost.nickname;
                EventBus.getDefault().post(change);
                // Closes only after saving and posting, so listeners see the change before this
                // page goes away.
                finish();
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_name);
        setTitleName("修改昵称");
        setRightName("保存");
        nicknameEt = findViewById(R.id.nickname_et);
        String nickname = getIntent().getStringExtra("nickname");
        if (nickname != null) {
            nicknameEt.setText(nickname);
            // The cursor is placed at the end of the prefilled name.
            nicknameEt.setSelection(nickname.length());
        }
    }

    @Override
    public void onRightClick(View view) {
        // Leading and trailing spaces are dropped. Input of only spaces counts as empty.
        String nickname = nicknameEt.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            // The edit box's hint is reused as the message for empty input.
            ToastUtils.showShort(nicknameEt.getHint());
            return;
        }
        // other tells the shared post which profile field is being changed.
        nicknamePost.other = "nickname";
        nicknamePost.nickname = nickname;
        nicknamePost.execute(context, true);
    }
}
