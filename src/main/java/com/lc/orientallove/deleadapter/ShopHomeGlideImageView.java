/*
 * Lays out one CellHolder cell per entry of wntjItem in a two-column grid. The list is public and
 * final, so callers add to it in place and then notify the adapter. The reference itself cannot be
 * swapped.
 */
package com.lc.orientallove.deleadapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.orientallove.recycler.item.ShopHomeGlideImageItem;

import java.util.List;

/**
 * 店铺首页的推荐图，两列排；翻页时往 wntjItem 里追加。
 */
public class ShopHomeGlideImageView extends DelegateAdapter.Adapter<CellHolder> {

    private final Activity activity;
    public final List<ShopHomeGlideImageItem> wntjItem;

    public ShopHomeGlideImageView(Activity activity, List<ShopHomeGlideImageItem> wntjItem) {
        this.activity = activity;
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new GridLayoutHelper(2);
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CellHolder.create(activity, 18);
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        // Resource id 0 clears the image view, so a recycled cell shows no leftover picture. No
        // entry data is bound here.
        holder.image.setImageResource(0);
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }
}
