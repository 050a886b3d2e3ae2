/*
 * Group chat screen: sets the title, embeds the IM fragment from IMController in R.id.fl, and
 * wires the sign-in and my-applications rows. It also registers a RongIM group user info provider.
 * Sign-in opens GroupsDialog, and picking a group launches SignActivity with that group's
 * chat_group_id. The provider answers each lookup with null and fetches the whole group's members
 * in the background, filling RongIM's cache with plain nicknames when the response arrives.
 */
package com.lc.orientallove.chat.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.lc.orientallove.R;
import com.lc.orientallove.chat.IMController;
import com.lc.orientallove.chat.RouteManager;
import com.lc.orientallove.chat.abs.AbsFragment;
import com.lc.orientallove.chat.callback.OnSelectListener;
import com.lc.orientallove.chat.conn.GroupMemberPost;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.GroupMember;
import com.lc.orientallove.chat.room.GroupInfoEntity;
import com.lc.orientallove.chat.ui.activity.MyApplyActivity;
import com.lc.orientallove.chat.ui.activity.SignActivity;
import com.lc.orientallove.chat.ui.dialog.GroupsDialog;
import com.fenrilio.helper.http.AsyCallBack;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;

import java.util.List;
import java.util.Objects;

/**
 * 群聊
 */
public class GroupFragment extends AbsFragment implements View.OnClickListener {

    //region 重写父类方法

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitleNameAndBack("群聊");

        // requireNonNull throws if the fragment is not attached, so this must run after
        // attachment, as it does inside onViewCreated.
        FragmentTransaction ft = Objects.requireNonNull(getFragmentManager()).beginTransaction();
        ft.replace(R.id.fl, IMController.getFragment(Objects.requireNonNull(getActivity())));
        ft.commit();

        view.findViewById(R.id.ll_sign).setOnClickListener(this);
        view.findViewById(R.id.ll_apply).setOnClickListener(this);

        // Registration happens each time the view is created, replacing any provider set earlier.
        getGroupUserInfo();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_chat;
    }

    //endregion

    //region 重写父类方法

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            //我的申请
            case R.id.ll_apply:
                // A null bundle starts the activity with no extras.
                RouteManager.get().startActivity(getContext(), null, MyApplyActivity.class);
                break;

            //签到
            case R.id.ll_sign:

                GroupsDialog groupsDialog = new GroupsDialog();
                groupsDialog.show(getFragmentManager(), GroupsDialog.class.getName());

                // The listener is attached after show, which is fine because onSelect only fires
                // on a user tap in the dialog.
                groupsDialog.setOnSelectListener(new OnSelectListener<GroupInfoEntity>() {
                    @Override
                    public void onSelect(int position, GroupInfoEntity groupInfoEntity) {

                        Bundle bundle = new Bundle();
                        // SignActivity receives only the group id under the "chat_group_id" key.
                        bundle.putString("chat_group_id", groupInfoEntity.chat_group_id);

                        RouteManager.get().startActivity(getContext(), bundle, SignActivity.class);

                        // The dialog closes after the activity is launched, so one tap gives one
                        // sign-in screen.
                        groupsDialog.dismiss();

                    }
                });

                break;

        }

    }

    //region 私有方法

    //获取群用户信息
    private void getGroupUserInfo() {

        RongIM.setGroupUserInfoProvider(new RongIM.GroupUserInfoProvider() {
            @Override
            public GroupUserInfo getGroupUserInfo(String groupId, String userId) {

                // One lookup for any user fetches the whole group and refreshes every member's
                // entry, not just the requested one.
                GroupMemberPost groupMemberPost = new GroupMemberPost(new AsyCallBack<BaseModel<List<GroupMember>>>() {
                    @Override
                    public void onSuccess(String toast, int type, BaseModel<List<GroupMember>> listBaseModel) throws Exception {
                        super.onSuccess(toast, type, listBaseModel);
                        if (listBaseModel.code == 0 && listBaseModel.result != null){

                            for (GroupMember groupMember : listBaseModel.result)
                                RongIM.getInstance().refreshGroupUserInfoCache(new GroupUserInfo(groupId, groupMember.user_id, groupMember.nickname));

                        }

                    }

                });

                groupMemberPost.chat_group_id = groupId;
                groupMemberPost.execute(false);

                // Returning null means nothing is shown at once; the name appears only after the
                // async response refreshes the cache.
                return null;

            }
        }, true);

    }

    //endregion

    //endregion

}
