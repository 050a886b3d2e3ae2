/*
 * Binds purchase-order items to rows with a check mark, title and price. The check view follows
 * the item's isSelected flag on every bind, so changing selection only needs the flag updated and
 * the row rebound.
 */
package com.lc.orientallove.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.entity.PurchaseOrderItem;
import com.lc.orientallove.utils.MoneyUtils;
import com.lc.orientallove.view.CheckView;

import java.util.List;

public class OrderPurchaseListAdapter extends BaseQuickAdapter<PurchaseOrderItem, BaseViewHolder> {

    public OrderPurchaseListAdapter(List<PurchaseOrderItem> data) {
        super(R.layout.item_purchase_order_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseOrderItem item) {
        CheckView checkView = helper.getView(R.id.item_purchase_checkview);
        checkView.setCheck(item.isSelected);
        helper.setText(R.id.item_order_purchase_title_tv, item.title);
        // The price text comes from MoneyUtils.getYMoney3 with a 0.6f argument, the same call the
        // purchase list uses.
        helper.setText(R.id.item_order_purchase_price_tv, MoneyUtils.getYMoney3(item.actual_price, 0.6f));
    }

}
