/*
 * Binds each points-transfer record to a row, choosing incoming or outgoing presentation from the
 * record's type. The title, signed amount, icon and amount colour all come from that one branch,
 * and the creation time is shown for every record.
 */
package com.lc.orientallove.adapter.basequick;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.entity.IntegralTransferItemData;

import java.util.List;

public class IntegralTransferRecordListAdapter extends BaseQuickAdapter<IntegralTransferItemData, BaseViewHolder> {

    private Context context;

    public IntegralTransferRecordListAdapter(Context context, List<IntegralTransferItemData> data) {
        super(R.layout.item_integral_record_view, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTransferItemData item) {
        ImageView iconView = helper.getView(R.id.item_integral_img);
        TextView tv = helper.getView(R.id.item_integral_amount_tv);
        // Only a type of exactly "1" counts as incoming; any other value takes the outgoing
        // branch. Both branches set icon, colour and text, so a recycled row keeps nothing from an
        // earlier record; for integral 20, type "1" shows "+20", anything else "-20".
        if (item.type.equals("1")) {
            helper.setText(R.id.item_integral_title_tv, item.nickname + "向您转入积分啦!");
            tv.setText("+" + item.integral);
            iconView.setImageResource(R.mipmap.jf_red);
            tv.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            helper.setText(R.id.item_integral_title_tv, "您向" + item.nickname + "转出积分!");
            iconView.setImageResource(R.mipmap.jf_black);
            tv.setTextColor(mContext.getResources().getColor(R.color.text_black));
            tv.setText("-" + item.integral);
        }
        helper.setText(R.id.item_integral_time_tv, item.create_time);
    }
}
