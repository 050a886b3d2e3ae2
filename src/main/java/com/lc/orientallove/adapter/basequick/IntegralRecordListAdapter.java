/*
 * Renders points records, each row showing a signed amount with an icon and colour chosen by the
 * record type, plus the record's description and creation time.
 */
package com.lc.orientallove.adapter.basequick;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.entity.IntegralItemData;

import java.util.List;

// 积分记录

public class IntegralRecordListAdapter extends BaseQuickAdapter<IntegralItemData, BaseViewHolder> {

    private Context context;

    public IntegralRecordListAdapter(Context context,List<IntegralItemData> data) {
        super(R.layout.item_integral_record_view,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralItemData item) {
        // The icon and amount are set on the views directly because their image resource and text
        // colour change with the type.
        ImageView iconImg = helper.getView(R.id.item_integral_img);
        TextView amountTv = helper.getView(R.id.item_integral_amount_tv);

        // Type "0" is shown as a gain with a plus sign, the red icon and main_color. Any other
        // value, unknown ones included, is shown as a deduction with a minus sign, the black icon
        // and text_black; for example integral 50 with type "1" displays -50. A null type throws
        // here.
        if (item.type.equals("0")){
            amountTv.setText("+" + item.integral);
            iconImg.setImageResource(R.mipmap.jf_red);
            amountTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else {
            iconImg.setImageResource(R.mipmap.jf_black);
            amountTv.setTextColor(mContext.getResources().getColor(R.color.text_black));
            amountTv.setText("-" + item.integral);
        }

        helper.setText(R.id.item_integral_title_tv, item.describe);
        helper.setText(R.id.item_integral_time_tv, item.create_time);
    }
}
