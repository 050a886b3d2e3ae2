/*
 * Lists vote options as a check box and a title, for choosing options rather than showing results.
 */
package com.lc.orientallove.chat.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.model.VoteDetailModel;

import java.util.List;

public class VoteOptionAdapter2 extends BaseQuickAdapter<VoteDetailModel.VoteOption, BaseViewHolder> {
    public VoteOptionAdapter2(List<VoteDetailModel.VoteOption> data) {
        super(R.layout.item_vote_option2, data);
    }

    /**
     * The check box only mirrors item.select; no listener is attached here.
     */
    @Override
    protected void convert(BaseViewHolder helper, VoteDetailModel.VoteOption item) {
        ((CheckBox) helper.getView(R.id.cb)).setChecked(item.select);
        helper.setText(R.id.tv_name, item.title);
    }
}
