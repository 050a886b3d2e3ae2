/*
 * Binds purchase coupons to rows, showing title, use time and price, and switching the left
 * background and the status badge by the coupon's status.
 */
package com.lc.orientallove.adapter.basequick;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.entity.PurchaseItemData;
import com.lc.orientallove.utils.MoneyUtils;

import java.util.List;

public class PurchaseListAdapter extends BaseQuickAdapter<PurchaseItemData, BaseViewHolder> {

    private Context context;

    public PurchaseListAdapter(Context context, List<PurchaseItemData> data) {
        super(R.layout.item_purchase_view, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseItemData item) {
        FrameLayout layout = helper.getView(R.id.item_purchase_left_layout);
        ImageView statusImg = helper.getView(R.id.item_purchase_status_img);
        helper.setText(R.id.item_purchase_title_tv, item.title);
        helper.setText(R.id.item_purchase_time_tv, item.use_time);
        // Price formatting uses MoneyUtils.getYMoney3 with a 0.6f argument, as in the order
        // purchase list.
        helper.setText(R.id.item_purchase_price_tv, MoneyUtils.getYMoney3(item.actual_price, 0.6f));
        // Status 0 hides the badge with INVISIBLE, which keeps its space so the row does not
        // shift, and uses the red left background.
        if (item.status == 0) { //未使用
            statusImg.setVisibility(View.INVISIBLE);
            layout.setBackgroundResource(R.mipmap.coupon_left_red);
        } else if (item.status == 1) { //已使用
            statusImg.setVisibility(View.VISIBLE);
            statusImg.setImageResource(R.mipmap.hb_ysy);
            layout.setBackgroundResource(R.mipmap.coupon_left_gray);
            helper.setTextColor(R.id.item_purchase_title_tv, mContext.getResources().getColor(R.color.text_black));
        }
    }
}
