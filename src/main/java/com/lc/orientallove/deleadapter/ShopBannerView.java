/*
 * A single-row section that loads the shop's recomme_file image into a CellHolder through
 * GlideLoader.
 */
package com.lc.orientallove.deleadapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lc.orientallove.recycler.item.ShopBannerItem;
import com.fenrilio.helper.glide.GlideLoader;


/**
 * 店铺首页的招牌图。
 */
public class ShopBannerView extends DelegateAdapter.Adapter<CellHolder> {

    private final Activity activity;
    private final ShopBannerItem item;

    public ShopBannerView(Activity activity, ShopBannerItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Together with getItemCount returning 1, this makes the section exactly one full-width
        // cell.
        return new SingleLayoutHelper();
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CellHolder.create(activity, 20);
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        // Only the image is bound here. The cell's text and price views are not set by this
        // adapter.
        GlideLoader.getInstance().load(activity, item.recomme_file, holder.image);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
