/*
 * Collects a group name, type and address and submits them to create a group. The type dialog
 * turns the chosen name into a code held in the type field. The commit button checks the three
 * inputs in order, then sends the trimmed name and address with that code. On success it shows the
 * server message, posts an ApplyEvent and closes.
 */
package com.lc.orientallove.chat.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.conn.GroupCreatePost;
import com.lc.orientallove.chat.event.ApplyEvent;
import com.lc.orientallove.chat.ui.dialog.GroupTypeDialog;
import com.lc.orientallove.databinding.ActivityCreateGroupBinding;
import com.lc.orientallove.httpresult.BaseDataResult;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class CreateGroupActivity extends BaseActivity {
    private ActivityCreateGroupBinding binding;
    /**
     * Defaults to "0". The commit check looks at tvGroupType's text, not at this field.
     */
    private String type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_group);
        setTitleName("创建群聊");

        binding.rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupTypeDialog groupTypeDialog = new GroupTypeDialog();
                groupTypeDialog.show(getSupportFragmentManager(), GroupTypeDialog.class.getName());
                // The listener is attached after show(); the selection only arrives later, when
                // the user taps an item.
                groupTypeDialog.setOnActionSelectListener(new GroupTypeDialog.OnActionSelectListener() {
                    @Override
                    public void onSelect(String name) {
                        // 工作群 maps to "0", 交流群 to "1", and any other name to "2".
                        type = name.equals("工作群") ? "0" : (name.equals("交流群") ? "1" : "2");
                        binding.tvGroupType.setText(name);
                    }
                });
            }
        });


        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String groupName = binding.etGroupName.getText().toString();
                String groupAddress = binding.etGroupAddress.getText().toString();
                // The checks run in the order name, type, address. The first empty one shows that
                // view's hint and stops the submit.
                if (TextUtils.isEmpty(groupName)) {
                    ToastUtils.showShort(binding.etGroupName.getHint().toString());
                    return;
                }
                if (binding.tvGroupType.getText().toString().isEmpty()) {
                    ToastUtils.showShort(binding.tvGroupType.getHint().toString());
                    return;
                }

                if (TextUtils.isEmpty(groupAddress)) {
                    ToastUtils.showShort(binding.etGroupAddress.getHint().toString());
                    return;
                }

                GroupCreatePost groupCreatePost = new GroupCreatePost(new AsyCallBack<BaseDataResult>() {
                    @Override
                    public void onSuccess(String toast, int type, BaseDataResult baseDataResult) throws Exception {
                        super.onSuccess(toast, type, baseDataResult);
                        // This callback checks no result code: any success callback toasts the
                        // message, posts ApplyEvent and finishes.
                        ToastUtils.showShort(baseDataResult.message);
                        EventBus.getDefault().post(new ApplyEvent());
                        finish();
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                    }
                });

                groupCreatePost.address = binding.etGroupAddress.getText().toString().trim();
                groupCreatePost.group_name = binding.etGroupName.getText().toString().trim();
                // Resolves to the activity's type field, since this line is outside the callback.
                groupCreatePost.type = type;
                groupCreatePost.execute();


            }
        });

    }
}
