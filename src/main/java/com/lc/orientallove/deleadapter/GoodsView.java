/*
 * Lays out the goods of a GoodsItem as a two-column grid of CellHolder cells. Each cell shows the
 * thumbnail, the title and the shop price. A tap on a cell opens GoodDeatilsActivity with that
 * good's id.
 */
package com.lc.orientallove.deleadapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.orientallove.activity.GoodDeatilsActivity;
import com.lc.orientallove.entity.GoodItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.lc.orientallove.recycler.item.GoodsItem;


/**
 * 店铺上新：一组商品两列排，点商品进商品详情。
 */
public class GoodsView extends DelegateAdapter.Adapter<CellHolder> {

    private final Activity activity;
    private final GoodsItem goodsItem;

    public GoodsView(Activity activity, GoodsItem goodsItem) {
        this.activity = activity;
        this.goodsItem = goodsItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns: positions 0 and 1 share the first row, and positions 2 and 3 share the
        // second.
        return new GridLayoutHelper(2);
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CellHolder.create(activity, 18);
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        final GoodItem item = goodsItem.list.get(position);
        GlideLoader.getInstance().load(activity, item.thumb_img, holder.image);
        holder.text.setText(item.title);
        // Prefixes the yuan sign, so a shop_price of 99.00 shows as ¥99.00.
        holder.price.setText("\u00A5" + item.shop_price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity, item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list size directly, so goodsItem.list must be non-null before this section is
        // shown.
        return goodsItem.list.size();
    }
}
