/*
 * Binds a list of JoinerModel items to item_joiner_select rows; convert sets nothing, so every row
 * shows the layout exactly as inflated.
 */
package com.lc.orientallove.chat.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.model.JoinerModel;

import java.util.List;

public class JoinerSelectAdapter extends BaseQuickAdapter<JoinerModel, BaseViewHolder> {
    public JoinerSelectAdapter(List<JoinerModel> data) {
        super(R.layout.item_joiner_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinerModel item) {
    }
}
