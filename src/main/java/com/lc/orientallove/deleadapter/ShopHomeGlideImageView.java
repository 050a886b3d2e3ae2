package com.lc.orientallove.deleadapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.orientallove.recycler.item.ShopHomeGlideImageItem;

import java.util.List;

/**
 * 店铺首页的推荐图，两列排；翻页时往 wntjItem 里追加。
 */
public class ShopHomeGlideImageView extends DelegateAdapter.Adapter<ShopHomeGlideImageView.ViewHolder> {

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
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        LinearLayout cell = new LinearLayout(activity);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(padding, padding, padding, padding);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padding * 18));
        TextView text = new TextView(activity);
        text.setTextColor(0xFF333333);
        cell.addView(text);
        TextView price = new TextView(activity);
        price.setTextColor(0xFFE5322D);
        cell.addView(price);
        return new ViewHolder(cell, image, text, price);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.image.setImageResource(0);
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView text, price;

        public ViewHolder(View itemView, ImageView image, TextView text, TextView price) {
            super(itemView);
            this.image = image;
            this.text = text;
            this.price = price;
        }
    }
}
