/*
 * Shows a group chat's name, type, address and a grid of up to ten members plus an extra tile.
 * Loading is chained: onCreate calls getDetail, whose success fills the header, stores the
 * GroupInfoEntity through GroupInfoDao and only then calls getData. The member callback reads that
 * stored entity back, so the detail has to be saved before the members load. Member names and
 * avatars are pushed into RongIM's user cache and group-member cache. A GroupQuitEvent reloads the
 * members, and the right title action offers copying a Base64 share code or opening the group QR
 * screen.
 */
package com.lc.orientallove.chat.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.RouteManager;
import com.lc.orientallove.chat.conn.GroupDetailPost;
import com.lc.orientallove.chat.conn.GroupMemberPost;
import com.lc.orientallove.chat.event.GroupQuitEvent;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.GroupMember;
import com.lc.orientallove.chat.room.GroupInfoDao;
import com.lc.orientallove.chat.room.GroupInfoEntity;
import com.lc.orientallove.chat.room.MyDatabase;
import com.lc.orientallove.chat.ui.adapter.GroupMemberAdapter2;
import com.lc.orientallove.chat.ui.dialog.ShareDialog;
import com.lc.orientallove.databinding.ActivityConversationSettingBinding;
import com.lc.orientallove.utils.ClipBoardUtil;
import com.fenrilio.helper.http.AsyCallBack;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConversationSettingActivity extends BaseActivity {


    private ActivityConversationSettingBinding binding;

    private String targetId;
    private GroupMemberAdapter2 groupMemberAdapter2;


    /**
     * The same instance serves every member load; getData sets chat_group_id on it before each
     * execute.
     */
    private GroupMemberPost groupMemberPost = new GroupMemberPost(new AsyCallBack<BaseModel<List<GroupMember>>>() {

        @Override
        public void onSuccess(String toast, int type, BaseModel<List<GroupMember>> listBaseModel) throws Exception {
            super.onSuccess(toast, type, listBaseModel);
            if (listBaseModel.code == 0) {
                List<GroupMember> list = listBaseModel.result;
                for (GroupMember groupMember : list) {
                    // Each member's nickname and avatar URI are cached as a RongIM UserInfo so
                    // chat views can show them.
                    UserInfo userInfo = new UserInfo(groupMember.user_id, groupMember.nickname, Uri.parse(groupMember.avatar));
                    RongUserInfoManager.getInstance().setUserInfo(userInfo);
                }
                //同步群成员信息
                for (GroupMember groupMember : list) {
                    RongIM.getInstance().refreshGroupUserInfoCache(new GroupUserInfo(targetId, groupMember.user_id, groupMember.nickname));
                }
                List<GroupMember> genList = list;
                // Only the first ten members are displayed. For example, 15 members show 10, plus
                // the tile below when it applies, giving 11 cells.
                if (list.size() > 10) {
                    genList = list.subList(0, 10);
                }

                // The entity is the one getDetail inserted just before calling getData. When its
                // member_id equals the stored current member id, an entry with user_id "-1" is
                // appended as the tile.
                GroupInfoEntity entity = groupInfoDao.getGroupInfo(targetId);
                if (entity.member_id.equals(BaseApplication.basePreferences.readMemberId())) {
                    GroupMember add = new GroupMember();
                    add.user_id = "-1";
                    genList.add(add);
                }
                groupMemberAdapter2.setNewData(genList);
            }

        }
    });

    private GroupInfoDao groupInfoDao;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so this screen stops receiving GroupQuitEvent
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Any posted GroupQuitEvent refetches the member list without reloading the group detail.
     */
    @Subscribe
    public void onQuitGroupEvent(GroupQuitEvent event) {
        getData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation_setting);
        setTitleName("聊天信息");
        setRightImage(R.mipmap.collage_more);

        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        // A missing extra leaves targetId as an empty string rather than null.
        targetId = bundle.getString("targetId", "");

        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 5));

        groupMemberAdapter2 = new GroupMemberAdapter2(new ArrayList<>());
        binding.recyclerview.setAdapter(groupMemberAdapter2);

        groupMemberAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupMember groupMember = groupMemberAdapter2.getItem(position);
                // Only the "-1" tile reacts; it opens GroupMembersActivity for this group.
                if (groupMember.user_id.equals("-1")) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("targetId", targetId);
                    RouteManager.get().startActivity(context, bundle1, GroupMembersActivity.class);
                }
            }
        });

        // This has to be assigned before getDetail runs, because both callbacks use the DAO.
        groupInfoDao = MyDatabase.getInstance().getGroupInfoDao();

        getDetail();
    }

    private void getData() {
        groupMemberPost.chat_group_id = targetId;
        groupMemberPost.execute();
    }

    private void getDetail() {
        GroupDetailPost groupDetailPost = new GroupDetailPost(new AsyCallBack<BaseModel<GroupInfoEntity>>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel<GroupInfoEntity> groupInfoEntityBaseModel) throws Exception {
                super.onSuccess(toast, type, groupInfoEntityBaseModel);
                if (groupInfoEntityBaseModel.code == 0) {
                    binding.tvGroupName.setText(groupInfoEntityBaseModel.result.group_name);
                    // Type "0" shows 工作群, "1" shows 交流群, "2" shows 社区群, and any other non-null
                    // value shows 大区群.
                    binding.tvGroupType.setText(groupInfoEntityBaseModel.result.type.equals("0") ? "工作群"
                            : (groupInfoEntityBaseModel.result.type.equals("1") ? "交流群" : (groupInfoEntityBaseModel.result.type.equals("2") ? "社区群" : "大区群")));
                    binding.tvGroupAddress.setText(groupInfoEntityBaseModel.result.address);
                    // The entity is stored before getData is called so the member callback can
                    // read member_id from it.
                    groupInfoDao.insert(groupInfoEntityBaseModel.result);

                    getData();
                }

            }
        });
        groupDetailPost.chat_group_id = targetId;
        groupDetailPost.execute();
    }

    @Override
    public void onRightItemClick(View view) {
        ShareDialog dialog = new ShareDialog();
        dialog.setOnActionSelectListener(new ShareDialog.OnActionSelectListener() {
            @Override
            public void onSelect(int position) {
                // Position 0 copies the share code; any other position opens the group QR code
                // screen.
                if (position == 0) {
                    // The code is "group&&" plus targetId, UTF-8 encoded and Base64'd. With
                    // Base64.DEFAULT the copied text ends with a newline.
                    byte[] encode = Base64.encode(("group&&" + targetId).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                    ClipBoardUtil.copyText(new String(encode));
                    ToastUtils.showShort("复制成功");
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("chat_group_id", targetId);
                    RouteManager.get().startActivity(ConversationSettingActivity.this, bundle1, GroupQrCodeActivity.class);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), ShareDialog.class.getName());
    }
}
