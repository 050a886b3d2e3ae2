/*
 * Binds application records into item_apply_record rows and turns the coded type and status
 * strings into display labels.
 */
package com.lc.orientallove.chat.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.model.ApplyRecordModel;

import java.util.List;

public class ApplyRecordAdapter extends BaseQuickAdapter<ApplyRecordModel, BaseViewHolder> {

    public ApplyRecordAdapter(List<ApplyRecordModel> data) {
        super(R.layout.item_apply_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyRecordModel item) {
        // Type "0" shows work group, "1" shows exchange group, and any other value shows community
        // group. Status "0" shows pending review, "1" shows approved, and anything else shows
        // rejected.
        helper.setText(R.id.tv_group_name, item.group_name)
                .setText(R.id.tv_group_type, item.type.equals("0") ? "工作群" : item.type.equals("1") ? "交流群" : "社区群")
                .setText(R.id.tv_group_address, item.address)
                .setText(R.id.tv_status, item.status.equals("0") ? "审核中" : item.status.equals("1") ? "审核通过" : "审核拒绝");
    }
}
