/*
 * Registers two recycler row kinds for a shop order's payment section, pairing each item class
 * with the view class that renders it. It also keeps the change callback passed in at construction
 * in a public field.
 */
package com.lc.orientallove.adapter;

import android.content.Context;

import com.lc.orientallove.recycler.item.OrderShopItem;
import com.lc.orientallove.recycler.item.ShopPayLineItem;
import com.lc.orientallove.recycler.view.ShopPayLineView;
import com.lc.orientallove.recycler.view.ShopPayTypeView;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;

/**
 * 店铺提交订单的支付类型
 */
public class ShopPayTypeAdapter extends AppRecyclerAdapter {
    public OnChange change;

    public ShopPayTypeAdapter(Context context,OnChange change) {
        super(context);
        this.change=change;
        // Each item class is bound to exactly one view class, so rows of OrderShopItem render
        // through ShopPayTypeView and rows of ShopPayLineItem through ShopPayLineView.
        addItemHolder(OrderShopItem.class, ShopPayTypeView.class);
        addItemHolder(ShopPayLineItem.class, ShopPayLineView.class);
    }
    public interface OnChange{
        /**
         * Carries the affected order item together with the total, which is passed as a String.
         */
        void onType(OrderShopItem item,String totalMoney);
    }
}
