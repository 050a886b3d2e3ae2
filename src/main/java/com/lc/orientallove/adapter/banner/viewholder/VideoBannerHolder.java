/*
 * Caches the two child views of a video banner page, a background image and a video player, both
 * looked up by id once per holder. Both ids must exist in the inflated layout, or the fields are
 * null when the adapter binds.
 */
package com.lc.orientallove.adapter.banner.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.orientallove.R;
import com.lc.orientallove.view.MyJzvdStd;

public class VideoBannerHolder extends RecyclerView.ViewHolder {
    public ImageView imgBg;
    public MyJzvdStd myJzvdStd;

    public VideoBannerHolder(View itemView) {
        super(itemView);
        imgBg = (ImageView) itemView.findViewById(R.id.item_videobanner_img);
        myJzvdStd = (MyJzvdStd) itemView.findViewById(R.id.item_videobanner_jzvdStd);
    }
}
