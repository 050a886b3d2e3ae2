/*
 * Shows a three-column grid of recommended goods, one cell per ThemeBean, with image, name, price
 * and sales count. The cell views are built in code in onCreateViewHolder and kept in ViewHolder,
 * so onBindViewHolder only fills them. Tapping a cell opens the goods detail page with the item's
 * adv_id.
 */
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
import com.lc.orientallove.recycler.item.ThemeBean;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 首页好物推荐（人气商品）：三列，图、名称、价格、销量；点商品进商品详情（adv_id 即商品 id）。
 */
public class HomeSingleCommonGoodRecommendAdapter extends DelegateAdapter.Adapter<HomeSingleCommonGoodRecommendAdapter.ViewHolder> {

    private final FragmentActivity activity;
    /**
     * The caller's list is kept as given, and both getItemCount and onBindViewHolder read it, so
     * the caller must call a notify method after changing it.
     */
    private final List<ThemeBean> list;

    public HomeSingleCommonGoodRecommendAdapter(FragmentActivity activity, List<ThemeBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three equal columns, so the items fill rows of three and the last row may be partly
        // filled.
        return new GridLayoutHelper(3);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 8dp to pixels, for example 24px at density 3. The same value also sets the
        // image height (times 12, so 96dp or 288px).
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        LinearLayout cell = new LinearLayout(activity);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(padding, padding, padding, padding);
        // The item root needs RecyclerView.LayoutParams; the width fills its grid column and the
        // height follows the content.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image fills the cell width at a fixed height, and CENTER_CROP crops it to fit that
        // box.
        cell.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padding * 12));
        TextView text = new TextView(activity);
        text.setTextColor(0xFF333333);
        text.setSingleLine(true);
        cell.addView(text);
        TextView price = new TextView(activity);
        price.setTextColor(0xFFE5322D);
        cell.addView(price);
        TextView sales = new TextView(activity);
        sales.setTextColor(0xFF999999);
        cell.addView(sales);
        return new ViewHolder(cell, image, text, price, sales);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is final so the click listener below opens the item bound at this moment, even
        // after the holder is reused.
        final ThemeBean item = list.get(position);
        GlideLoader.getInstance().load(activity, item.file, holder.image);
        holder.text.setText(item.title);
        // Prefixes the shop_price with the yen sign.
        holder.price.setText("\u00A5" + item.shop_price);
        holder.sales.setText(item.sales_volume + "人付款");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // adv_id is used as the goods id for the detail page.
                GoodDeatilsActivity.StartActivity(activity, item.adv_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView text, price, sales;

        public ViewHolder(View itemView, ImageView image, TextView text, TextView price, TextView sales) {
            super(itemView);
            this.image = image;
            this.text = text;
            this.price = price;
            this.sales = sales;
        }
    }
}
