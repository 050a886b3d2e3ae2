/*
 * Shows group members as avatar-and-name cells, with a user_id of "-1" rendered as a fixed icon
 * cell instead of a member.
 */
package com.lc.orientallove.chat.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.model.GroupMember;
import com.lc.orientallove.chat.utils.GlideUtils;

import java.util.List;

public class GroupMemberAdapter2 extends BaseQuickAdapter<GroupMember, BaseViewHolder> {
    public GroupMemberAdapter2(List<GroupMember> list) {
        super(R.layout.item_member_group, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMember item) {
        // Marked non-recyclable, so RecyclerView does not reuse this holder for another position.
        helper.setIsRecyclable(false);
        switch (item.user_id) {
            // The "-1" cell hides the name and shows the ql_sc drawable; every other id shows
            // nickname and avatar.
            case "-1":
                helper.setVisible(R.id.tv, false);
                helper.setImageResource(R.id.civ, R.drawable.ql_sc);
                break;

            default:
                helper.setVisible(R.id.tv, true);
                helper.setText(R.id.tv, item.nickname);
                GlideUtils.displayAvatar(mContext, item.avatar, ((ImageView) helper.getView(R.id.civ)));
                break;
        }
    }
}
