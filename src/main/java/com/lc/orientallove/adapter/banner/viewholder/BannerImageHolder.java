/*
 * Holds a banner page whose root view is itself the image. The constructor casts the given view to
 * ImageView, so any view passed in must be one.
 */
package com.lc.orientallove.adapter.banner.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class BannerImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public BannerImageHolder(View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
