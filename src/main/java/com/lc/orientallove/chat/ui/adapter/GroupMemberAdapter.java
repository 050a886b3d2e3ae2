/*
 * Binds group members as rows with a check box, nickname and avatar, for picking members of the
 * group held in entity.
 */
package com.lc.orientallove.chat.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.model.GroupMember;
import com.lc.orientallove.chat.room.GroupInfoEntity;
import com.lc.orientallove.chat.utils.GlideUtils;
import com.lc.orientallove.view.CheckView;

import java.util.List;

public class GroupMemberAdapter extends BaseQuickAdapter<GroupMember, BaseViewHolder> {
    /**
     * Its member_id marks the one member whose check box is hidden, so that member cannot be
     * picked.
     */
    GroupInfoEntity entity;

    public GroupMemberAdapter(List<GroupMember> list, GroupInfoEntity entity) {
        super(R.layout.item_group_member_layout, list);
        this.entity = entity;
    }

    /**
     * The check box mirrors item.select; toggling it is left to the handler of the cv child click
     * registered below.
     */
    @Override
    protected void convert(BaseViewHolder helper, GroupMember item) {
        ((CheckView) helper.getView(R.id.cv)).setCheck(item.select);
        helper.setText(R.id.tv_name, item.nickname);
        GlideUtils.displayAvatar(mContext, item.avatar, ((ImageView) helper.getView(R.id.civ)));
        helper.addOnClickListener(R.id.cv);
        helper.setVisible(R.id.cv,!item.user_id.equals(entity.member_id));
    }
}
