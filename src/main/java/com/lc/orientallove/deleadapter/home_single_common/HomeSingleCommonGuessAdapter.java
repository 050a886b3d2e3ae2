package com.lc.orientallove.deleadapter.home_single_common;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.orientallove.activity.GoodDeatilsActivity;
import com.lc.orientallove.entity.GoodItem;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 首页猜你喜欢：商品两列排，点商品进商品详情。
 */
public class HomeSingleCommonGuessAdapter extends DelegateAdapter.Adapter<HomeSingleCommonGuessAdapter.ViewHolder> {

    private final FragmentActivity activity;
    private final List<GoodItem> list;

    public HomeSingleCommonGuessAdapter(FragmentActivity activity, List<GoodItem> list) {
        this.activity = activity;
        this.list = list;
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
        final GoodItem item = list.get(position);
        GlideLoader.getInstance().load(activity, item.thumb_img, holder.image);
        holder.text.setText(item.title);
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
        return list.size();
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
