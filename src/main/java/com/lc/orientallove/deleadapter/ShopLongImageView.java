/*
 * Shows one CellHolder row per ShopLongImageItem, stacked in a single vertical column.
 */
package com.lc.orientallove.deleadapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.orientallove.recycler.item.ShopLongImageItem;

import java.util.List;

/**
 * 店铺首页的长图广告，一张一行。
 */
public class ShopLongImageView extends DelegateAdapter.Adapter<CellHolder> {

    private final Activity activity;
    private final List<ShopLongImageItem> list;

    public ShopLongImageView(Activity activity, List<ShopLongImageItem> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CellHolder.create(activity, 20);
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        // Setting resource 0 removes any drawable, so a reused holder starts blank instead of
        // showing another row's image.
        holder.image.setImageResource(0);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size sets the row count directly.
        return list.size();
    }
}
