/*
 * Feeds a carousel from a list of image URL strings. For each page, onCreateHolder inflates an
 * image-only layout and wraps it in a holder, and onBindView loads that page's URL into it through
 * the shared Glide loader and logs the URL. Pages have no click handling.
 */
package com.lc.orientallove.adapter.banner;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.orientallove.R;
import com.lc.orientallove.adapter.banner.viewholder.BannerImageHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 轮播适配器
 */
public class ImageBannerAdapter extends BannerAdapter<String, BannerImageHolder> {
    private Context context;

    public ImageBannerAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout's root must be an ImageView, because both this cast and the holder's
        // constructor cast it.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_banner_details_view);

        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        GlideLoader.getInstance().load(context, data, holder.imageView);
        // Logging a null URL here would throw, so every entry in the list is expected to be
        // non-null.
        Log.e("banner-", data);
    }
}
