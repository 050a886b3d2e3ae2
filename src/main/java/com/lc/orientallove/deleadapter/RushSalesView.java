/*
 * Shows flash-sale goods one per row in CellHolder cells. Each row carries the limit price and a
 * status label chosen by the state passed in at construction. A tap opens GoodDeatilsActivity with
 * the good's id, whatever the state.
 */
package com.lc.orientallove.deleadapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.orientallove.activity.GoodDeatilsActivity;
import com.lc.orientallove.entity.GoodItem;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 限时抢购的商品：抢购价，state 为 "1"（未开始）时显示“即将开抢”；点商品进商品详情。
 */
public class RushSalesView extends DelegateAdapter.Adapter<CellHolder> {

    private final Activity activity;
    private final List<GoodItem> goodItems;
    private final String state;

    public RushSalesView(Activity activity, List<GoodItem> goodItems, String state) {
        this.activity = activity;
        this.goodItems = goodItems;
        this.state = state;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CellHolder.create(activity, 18);
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        final GoodItem item = goodItems.get(position);
        GlideLoader.getInstance().load(activity, item.thumb_img, holder.image);
        holder.text.setText(item.title);
        // Example: with limit_price 59, state "1" gives ¥59  即将开抢. Any other state gives ¥59  马上抢,
        // including null, because the constant sits on the left of equals.
        holder.price.setText("\u00A5" + item.limit_price + ("1".equals(state) ? "  即将开抢" : "  马上抢"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity, item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // goodItems must be non-null, because its size is read directly.
        return goodItems.size();
    }
}
