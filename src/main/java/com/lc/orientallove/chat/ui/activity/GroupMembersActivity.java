/*
 * Removes several chosen members from a group in one request. onCreate reads the "targetId" extra,
 * loads the locally stored group info and fetches the member list into GroupMemberAdapter. Tapping
 * a row's child view toggles that member's select flag, except for the member whose user_id equals
 * groupInfo.member_id. The right title button collects selected members and posts their
 * comma-joined ids via GroupQuitPost. On code 0 it posts a GroupQuitEvent, sends a kick
 * notification naming the removed users, and closes.
 */
package com.lc.orientallove.chat.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.lc.orientallove.chat.conn.GroupQuitPost;
import com.lc.orientallove.chat.event.GroupQuitEvent;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.GroupMember;
import com.lc.orientallove.chat.room.GroupInfoEntity;
import com.lc.orientallove.chat.room.MyDatabase;
import com.lc.orientallove.chat.ui.adapter.GroupMemberAdapter;
import com.lc.orientallove.databinding.ActivityGroupMembersBinding;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:批量踢出群成员
 */
@SuppressLint("NonConstantResourceId")
public class GroupMembersActivity extends BaseActivity {

    private ActivityGroupMembersBinding binding;
    private String targetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_members);
        setTitleName("群成员");
        setRightName("确定");
        // Falls back to "" when the key is absent, but the intent itself must carry extras.
        targetId = getIntent().getExtras().getString("targetId", "");
        // The group info is read from the local database; the click listener dereferences
        // groupInfo.member_id, so the group must already be stored locally.
        GroupInfoEntity groupInfo = MyDatabase.getInstance().getGroupInfoDao().getGroupInfo(targetId);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        groupMemberAdapter = new GroupMemberAdapter(new ArrayList<>(), groupInfo);
        binding.recyclerview.setAdapter(groupMemberAdapter);
        groupMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                GroupMember item = groupMemberAdapter.getItem(position);
                // The member_id row can never be selected, which keeps it out of the removal list.
                if (item.user_id.equals(groupInfo.member_id)) {
                    return;
                }
                item.select = !item.select;
                groupMemberAdapter.notifyItemChanged(position);
            }
        });
        getData();
    }

    private GroupMemberAdapter groupMemberAdapter;
    /**
     * Created with the activity instance; its callback uses groupMemberAdapter, which onCreate
     * assigns before getData triggers the request.
     */
    private GroupMemberPost groupMemberPost = new GroupMemberPost(new AsyCallBack<BaseModel<List<GroupMember>>>() {
        @Override
        public void onSuccess(String toast, int type, BaseModel<List<GroupMember>> groupMemberBaseModel) throws Exception {
            super.onSuccess(toast, type, groupMemberBaseModel);
            if (groupMemberBaseModel.code == 0) {
                List<GroupMember> members = groupMemberBaseModel.result;
                // setNewData replaces the list; a non-zero code leaves the list empty.
                groupMemberAdapter.setNewData(members);
            }
        }
    });

    private void getData() {
        groupMemberPost.chat_group_id = targetId;
        groupMemberPost.execute();
    }

    @Override
    public void onRightClick(View view) {
        List<String> userIds = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // The joiner, userIds and names fill in the same order, so userIds[i] and names[i]
        // describe the same member.
        StringJoiner stringJoiner = new StringJoiner(",");
        for (GroupMember datum : groupMemberAdapter.getData()) {
            if (datum.select) {
                stringJoiner.add(datum.user_id);
                userIds.add(datum.user_id);
                names.add(datum.nickname);
            }
        }
        // An empty joined string means nothing was selected.
        if (stringJoiner.toString().isEmpty()) {
            ToastUtils.showShort("请选择群成员");
            return;
        }
        GroupQuitPost groupQuitPost = new GroupQuitPost(new AsyCallBack<BaseModel>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel baseModel) throws Exception {
                super.onSuccess(toast, type, baseModel);
                if (baseModel.code == 0) {
                    // The event goes out first, then the kick notification, and only then does the
                    // screen close; none of this happens for a non-zero code.
                    EventBus.getDefault().post(new GroupQuitEvent());
                    IMController.sendGroupKickNotificationMessage(userIds, names, targetId);
                    finish();
                }
            }
        });
        groupQuitPost.chat_group_id = targetId;
        // Ids are sent comma-joined, e.g. selecting users 12 and 34 gives "12,34".
        groupQuitPost.user_id = stringJoiner.toString();
        groupQuitPost.execute();
    }
}
