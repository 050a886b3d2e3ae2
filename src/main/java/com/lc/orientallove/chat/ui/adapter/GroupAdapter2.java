/*
 * Lists groups by name using the same row layout as GroupAdapter, but with no selection state.
 */
package com.lc.orientallove.chat.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.room.GroupInfoEntity;

import java.util.List;

public class GroupAdapter2 extends BaseQuickAdapter<GroupInfoEntity, BaseViewHolder> {
    public GroupAdapter2(List<GroupInfoEntity> list) {
        super(R.layout.item_group_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfoEntity item) {
        helper.setText(R.id.tv_name, item.group_name);
        // Every row gets the s20 color, so no row is ever highlighted.
        helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.s20));
    }
}
