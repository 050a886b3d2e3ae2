/*
 * Assigns a position to one member of a group. onCreate loads members for the "chat_group_id"
 * extra into GroupMemberAdapter and pushes each member's nickname into RongIM's group user cache.
 * Tapping a row's child view makes that member the only selection. The right button opens
 * GroupSetPositionDialog for the selected member, and the chosen name is posted with
 * GroupSetPositionPost. On code 0, a group notification is sent using the locally stored group
 * name, and the screen closes.
 */
package com.lc.orientallove.chat.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.IMController;
import com.lc.orientallove.chat.conn.GroupMemberPost;
import com.lc.orientallove.chat.conn.GroupSetPositionPost;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.GroupMember;
import com.lc.orientallove.chat.room.GroupInfoEntity;
import com.lc.orientallove.chat.room.MyDatabase;
import com.lc.orientallove.chat.ui.adapter.GroupMemberAdapter;
import com.lc.orientallove.chat.ui.dialog.GroupSetPositionDialog;
import com.lc.orientallove.databinding.ActivityGroupSetPositionBinding;
import com.fenrilio.helper.http.AsyCallBack;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupSetPositionActivity extends BaseActivity {
    private ActivityGroupSetPositionBinding binding;
    private GroupMemberAdapter groupMemberAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_set_position);
        setTitleName("设置职位");
        setRightName("选择职位");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Assigned before getData and any setPosition call, both of which use it; the field itself
        // is declared further down.
        chat_group_id = getIntent().getExtras().getString("chat_group_id");
        GroupInfoEntity groupInfo = MyDatabase.getInstance().getGroupInfoDao().getGroupInfo(chat_group_id);
        groupMemberAdapter = new GroupMemberAdapter(new ArrayList<>(), groupInfo);
        binding.recyclerView.setAdapter(groupMemberAdapter);
        groupMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Clearing every flag before setting one keeps at most one member selected;
                // notifyDataSetChanged is used because the previously selected row can be
                // anywhere.
                for (GroupMember datum : groupMemberAdapter.getData()) {
                    datum.select = false;
                }
                GroupMember member = groupMemberAdapter.getItem(position);
                member.select = true;
                groupMemberAdapter.notifyDataSetChanged();
            }
        });
        getData(chat_group_id);
    }

    @Override
    public void onRightClick(View view) {
        // This stays "" when no row is selected, which the check below rejects.
        String user_id = "";
        for (GroupMember member : groupMemberAdapter.getData()) {
            if (member.select) {
                user_id = member.user_id;
                break;
            }
        }
        if (TextUtils.isEmpty(user_id)) {
            ToastUtils.showShort("请选择要设置职位的群成员");
            return;
        }
        GroupSetPositionDialog groupSetPositionDialog = new GroupSetPositionDialog();
        // show() only commits a fragment transaction, so the listener set next is in place before
        // the user can pick a position.
        groupSetPositionDialog.show(getSupportFragmentManager(), GroupSetPositionDialog.class.getName());
        // The lambda-free anonymous listener needs an effectively final copy, since user_id is
        // reassigned inside the loop.
        String finalUser_id = user_id;
        groupSetPositionDialog.setOnActionSelectListener(new GroupSetPositionDialog.OnActionSelectListener() {
            @Override
            public void onSelect(String name) {
                setPosition(name, finalUser_id);
            }
        });
    }

    private String chat_group_id;

    private void setPosition(String name, String user_id) {
        GroupSetPositionPost groupSetPositionPost = new GroupSetPositionPost(new AsyCallBack<BaseModel>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel baseModel) throws Exception {
                // The server message is shown for any code; only code 0 sends the notice and
                // closes.
                ToastUtils.showShort(baseModel.message);
                if (baseModel.code == 0) {
                    //发通知
                    GroupInfoEntity entity = MyDatabase.getInstance().getGroupInfoDao().getGroupInfo(chat_group_id);
                    if (entity != null) {
                        IMController.sendGroupNotificationMessage(entity.group_name, entity.chat_group_id, "职位设置成功");
                    }
                    finish();
                }
            }
        });
        groupSetPositionPost.chat_group_id = chat_group_id;
        groupSetPositionPost.position = name;
        groupSetPositionPost.user_id = user_id;
        groupSetPositionPost.execute();
    }

    private void getData(String chat_group_id) {
        GroupMemberPost groupMemberPost = new GroupMemberPost(new AsyCallBack<BaseModel<List<GroupMember>>>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel<List<GroupMember>> listBaseModel) throws Exception {
                super.onSuccess(toast, type, listBaseModel);
                // A null result is treated like a failure, and the list stays as it was.
                if (listBaseModel.code == 0 && listBaseModel.result != null) {
                    groupMemberAdapter.setNewData(listBaseModel.result);
                    for (GroupMember groupMember : listBaseModel.result) {
                        // Each member's nickname is cached in RongIM under this group, keyed by
                        // group id and user id.
                        RongIM.getInstance().refreshGroupUserInfoCache(new GroupUserInfo(chat_group_id, groupMember.user_id, groupMember.nickname));
                    }
                }
            }
        });
        groupMemberPost.chat_group_id = chat_group_id;
        groupMemberPost.execute(false);
    }
}
