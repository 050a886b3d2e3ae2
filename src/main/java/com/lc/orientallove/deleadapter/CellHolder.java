/*
 * Builds a grid cell in code, an image above a name and a price in a vertical LinearLayout, and
 * keeps the three child views so each section can fill or hide them.
 */
package com.lc.orientallove.deleadapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 区块里的一格：上图，下面名称和价格竖排；各区块按需要填写或隐藏。
 */
public class CellHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView text, price;

    private CellHolder(View itemView, ImageView image, TextView text, TextView price) {
        super(itemView);
        this.image = image;
        this.text = text;
        this.price = price;
    }

    /** imageHeight：图高，以 8dp 为单位 */
    public static CellHolder create(Activity activity, int imageHeight) {
        // Eight density-independent pixels converted to pixels and truncated: 16 px at density 2.0
        // and 12 px at 1.5. The same value serves as the padding on all sides and as the unit of
        // image height.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        LinearLayout cell = new LinearLayout(activity);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(padding, padding, padding, padding);
        // RecyclerView.LayoutParams makes the cell span the column width and wrap its content in
        // height.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Image height is padding times imageHeight; for example, 16 px times 12 gives 192 px. Its
        // width fills the cell inside the padding.
        cell.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padding * imageHeight));
        TextView text = new TextView(activity);
        text.setTextColor(0xFF333333);
        cell.addView(text);
        TextView price = new TextView(activity);
        price.setTextColor(0xFFE5322D);
        cell.addView(price);
        return new CellHolder(cell, image, text, price);
    }
}
