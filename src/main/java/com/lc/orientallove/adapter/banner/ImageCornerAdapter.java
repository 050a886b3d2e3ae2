/*
 * Home-page carousel of banner entries shown in rounded-corner images. Each page loads the entry's
 * image file with a fixed fallback drawable and, on tap, routes by the entry's type to a web page,
 * a goods detail screen or a store detail screen. Fast repeat taps are ignored. The flow through
 * onCreateHolder and onBindView matches the common banner adapter; only the root view type, the
 * extra images and the log tag differ.
 */
package com.lc.orientallove.adapter.banner;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lc.orientallove.R;
import com.lc.orientallove.activity.GoodDeatilsActivity;
import com.lc.orientallove.activity.ShopDetailsActivity;
import com.lc.orientallove.activity.WebActivity;
import com.lc.orientallove.adapter.banner.viewholder.BannerImageHolder;
import com.lc.orientallove.entity.BannerItem;
import com.lc.orientallove.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 仅带圆角针对首页
 */
public class ImageCornerAdapter extends BannerAdapter<BannerItem, BannerImageHolder> {
    private Context context;

    public ImageCornerAdapter(Context context, List<BannerItem> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout root must be a RoundedImageView, which is the source of the rounded corners.
        // BannerImageHolder then holds it through its ImageView type.
        RoundedImageView imageView = (RoundedImageView) BannerUtils.getView(parent, R.layout.item_banner_image_view);

        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerItem item, int position, int size) {
        Log.e("banner-home", item.file);
        // The same mipmap is passed for both extra image arguments, so one drawable shows in place
        // of the banner whether it is still loading or fails to load.
        GlideLoader.getInstance().load(context,item.file,holder.imageView, R.mipmap.glide638_306, R.mipmap.glide638_306);
        // Rebinding replaces the listener, so the captured item always matches the page being
        // displayed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.notFastClick()) {
                    // Types 0, 1 and 2 map to web, goods and store screens, each reading
                    // item.content as its target. Unknown types fall through with no action.
                    switch (item.type) {
                        case 0:
                            WebActivity.startActivitys(context, item.title, item.content);
                            break;
                        case 1:
                            GoodDeatilsActivity.StartActivity(context, item.content);
                            break;
                        case 2:
                            context.startActivity(new Intent(context, ShopDetailsActivity.class)
                                    .putExtra("store_id", item.content));
                            break;
                    }
                }
            }
        });
    }
}
