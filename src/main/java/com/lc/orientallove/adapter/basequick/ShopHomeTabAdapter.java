package com.lc.orientallove.adapter.basequick;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.entity.NewClassilyItem;

import java.util.List;

public class ShopHomeTabAdapter extends BaseQuickAdapter<NewClassilyItem, BaseViewHolder> {

    public ShopHomeTabAdapter(List<NewClassilyItem> data) {
        super(R.layout.item_home_tab_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewClassilyItem item) {
        // Both states set both colours and the background, and 0 clears it, so a rebind after a
        // selection change fully redraws the row.
        helper.setTextColor(R.id.item_one_title_tv, mContext.getResources().getColor(item.isSelect ? R.color.tab_green_color : R.color.black));
        helper.setTextColor(R.id.item_two_title_tv, mContext.getResources().getColor(item.isSelect ? R.color.white : R.color.text_gray_dark));
        helper.setBackgroundRes(R.id.item_two_title_tv, item.isSelect ? R.drawable.shape_green_solid_corners20 : 0);
        helper.setText(R.id.item_one_title_tv, item.title);
        // An empty or null describe shows "-".
        helper.setText(R.id.item_two_title_tv, TextUtils.isEmpty(item.describe) ? "-" : item.describe);
    }

}
