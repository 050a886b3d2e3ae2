/*
 * Lists the groups stored in the local Room database and opens a group conversation when one is
 * tapped. The list is read once in onCreate, so it does not change while the screen stays open.
 * The click handler indexes the same list the adapter was built from, so a row position maps
 * straight to its entity.
 */
package com.lc.orientallove.chat.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.IMController;
import com.lc.orientallove.chat.room.GroupInfoEntity;
import com.lc.orientallove.chat.room.MyDatabase;
import com.lc.orientallove.chat.ui.adapter.GroupAdapter2;
import com.lc.orientallove.databinding.ActivityMyGroupListBinding;

import io.rong.imlib.model.Conversation;

import java.util.List;

public class MyGroupListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyGroupListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_group_list);
        setTitleName("我的群组");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<GroupInfoEntity> groupsInfo = MyDatabase.getInstance().getGroupInfoDao().getAllGroupsInfo();
        GroupAdapter2 groupAdapter=new GroupAdapter2(groupsInfo);
        binding.recyclerView.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            GroupInfoEntity entity = groupsInfo.get(position);
            String chat_group_id = entity.chat_group_id;
            String group_name = entity.group_name;
            // Starts a GROUP conversation with the stored chat group id and group name.
            IMController.startConversation(MyGroupListActivity.this, Conversation.ConversationType.GROUP, chat_group_id, group_name);
        });
    }
}
