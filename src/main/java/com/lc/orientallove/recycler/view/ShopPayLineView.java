/*
 * View holder that inflates the pay-line layout and binds nothing. Every row looks the same
 * whatever its item holds.
 */
package com.lc.orientallove.recycler.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lc.orientallove.R;
import com.lc.orientallove.adapter.ShopPayTypeAdapter;
import com.lc.orientallove.recycler.item.ShopPayLineItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;

/**
 * 店铺支付方式之间的分隔条。
 */
public class ShopPayLineView extends AppRecyclerAdapter.ViewHolder<ShopPayLineItem> {

    public ShopPayLineView(ShopPayTypeAdapter adapter, ViewGroup parent) {
        // attachToRoot is false, so the RecyclerView adds the row itself instead of the inflater
        // attaching it.
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_pay_line_view, parent, false));
    }

    /**
     * Nothing to bind: the inflated layout has no data-dependent parts.
     */
    @Override
    public void load(int position, ShopPayLineItem item) {
    }
}
