/*
 * Extends RongIM's conversation list with a custom adapter and syncs group data at creation. It
 * fetches the member's groups, replaces the local Room group table with them and refreshes the
 * list. Then it reads the stored groups back and sends one member request per group. Each response
 * fills RongIM's group user cache with a "nickname&&position" display name.
 */
package com.lc.orientallove.chat.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.lc.orientallove.chat.conn.GroupMemberPost;
import com.lc.orientallove.chat.conn.MyGroupsPost;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.GroupMember;
import com.lc.orientallove.chat.room.GroupInfoDao;
import com.lc.orientallove.chat.room.GroupInfoEntity;
import com.lc.orientallove.chat.room.MyDatabase;
import com.lc.orientallove.chat.ui.adapter.CustomConversationListAdapter;
import com.fenrilio.helper.http.AsyCallBack;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

import java.util.List;

/**
 * 会话列表
 */
public class ConversationListFragmentEx extends ConversationListFragment {

    //region 变量

    private CustomConversationListAdapter adapter;

    //endregion

    //region 重写父类方法

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {

        // The groups callback calls notifyDataSetChanged on this field, so it must be set before
        // that response arrives.
        adapter = new CustomConversationListAdapter(context);

        return adapter;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取所有群用户信息
        getAllGroupUserInfo(MyDatabase.getInstance().getGroupInfoDao());

    }

    //region 私有方法

    //获取所有群用户信息
    private void getAllGroupUserInfo(GroupInfoDao groupInfoDao) {

        MyGroupsPost myGroupsPost = new MyGroupsPost(new AsyCallBack<BaseModel<List<GroupInfoEntity>>>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel<List<GroupInfoEntity>> listBaseModel) throws Exception {
                super.onSuccess(toast, type, listBaseModel);

                // Only result is checked here, not code; a null result leaves the stored groups
                // and the list untouched.
                if (listBaseModel.result != null) {

                    // Clearing before inserting makes the table mirror the response, so groups
                    // missing from the server disappear locally.
                    groupInfoDao.deleteAll();

                    for (GroupInfoEntity groupInfoEntity : listBaseModel.result)
                        groupInfoDao.insert(groupInfoEntity);

                    //刷新
                    adapter.notifyDataSetChanged();

                    // Member requests are driven by the rows read back from the table, not
                    // directly by the response list.
                    List<GroupInfoEntity> groupInfoEntities = groupInfoDao.getAllGroupsInfo();

                    for (GroupInfoEntity groupInfo : groupInfoEntities) {

                        GroupMemberPost groupMemberPost = new GroupMemberPost(new AsyCallBack<BaseModel<List<GroupMember>>>() {
                            @Override
                            public void onSuccess(String toast, int type, BaseModel<List<GroupMember>> listBaseModel) throws Exception {
                                super.onSuccess(toast, type, listBaseModel);
                                if (listBaseModel.code == 0 && listBaseModel.result != null) {

                                    // The display name joins nickname and position with "&&", e.g.
                                    // "A" and "B" give "A&&B", so code reading this cache must
                                    // split on "&&".
                                    for (GroupMember groupMember : listBaseModel.result)
                                        RongIM.getInstance().refreshGroupUserInfoCache(new GroupUserInfo(groupInfo.chat_group_id, groupMember.user_id, groupMember.nickname + "&&" + groupMember.position));

                                }

                            }

                        });

                        // Each group gets its own request object, and responses can arrive in any
                        // order.
                        groupMemberPost.chat_group_id = groupInfo.chat_group_id;

                        groupMemberPost.execute(true);

                    }

                }

            }

        });

        myGroupsPost.execute(true);

    }

    //endregion

    //endregion

}
