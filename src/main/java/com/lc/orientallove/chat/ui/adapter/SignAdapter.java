/*
 * Lists sign records, each as a sign-in or sign-out label followed by hour and minute.
 */
package com.lc.orientallove.chat.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.model.SignModel;

import java.util.List;

public class SignAdapter extends BaseQuickAdapter<SignModel, BaseViewHolder> {
    public SignAdapter(List<SignModel> data) {
        super(R.layout.item_sign_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignModel item) {
        // Example: "<date> 08:30:15" splits to a time part whose first two fields give "08:30";
        // type "0" picks the first label, any other the second.
        String[] temps = item.sign_time.split(" ");
        String[] time = temps[1].split(":");
        helper.setText(R.id.tv, (item.type.equals("0") ? "签到" : "签退") + time[0] + ":" + time[1]);
    }
}
