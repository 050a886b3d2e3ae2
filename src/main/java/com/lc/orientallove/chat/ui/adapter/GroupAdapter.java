/*
 * Lists groups by name and highlights at most one selected row in the main color.
 */
package com.lc.orientallove.chat.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.room.GroupInfoEntity;

import java.util.List;

public class GroupAdapter extends BaseQuickAdapter<GroupInfoEntity, BaseViewHolder> {
    /**
     * -1 means no row is selected, so every name starts in s20.
     */
    private int selectPosition = -1;

    public GroupAdapter(List<GroupInfoEntity> list) {
        super(R.layout.item_group_layout, list);
    }

    /**
     * Rebinds every row so the previously highlighted name is recoloured as well as the new one.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfoEntity item) {
        helper.setText(R.id.tv_name, item.group_name);
        helper.setTextColor(R.id.tv_name, selectPosition == helper.getAdapterPosition() ? mContext.getResources().getColor(R.color.main_color) : mContext.getResources().getColor(R.color.s20));
    }
}
