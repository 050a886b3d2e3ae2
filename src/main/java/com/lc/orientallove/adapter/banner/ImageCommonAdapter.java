/*
 * Drives a carousel of banner entries. Each page shows the entry's image file, and a tap opens a
 * screen chosen by the entry's type. onCreateHolder supplies an ImageView-rooted page, and
 * onBindView loads the image and attaches a click listener that captures the bound entry. Rapid
 * repeat taps are filtered out before any screen is started.
 */
package com.lc.orientallove.adapter.banner;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.orientallove.R;
import com.lc.orientallove.activity.GoodDeatilsActivity;
import com.lc.orientallove.activity.ShopDetailsActivity;
import com.lc.orientallove.activity.WebActivity;
import com.lc.orientallove.adapter.banner.viewholder.BannerImageHolder;
import com.lc.orientallove.entity.BannerItem;
import com.lc.orientallove.utils.Utils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class ImageCommonAdapter extends BannerAdapter<BannerItem, BannerImageHolder> {
    private Context context;

    public ImageCommonAdapter(Context context, List<BannerItem> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The root view of this layout must be an ImageView, or the cast and BannerImageHolder's
        // own cast fail.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_banner_common_view);

        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerItem item, int position, int size) {
        Log.e("banner-", item.file);
        GlideLoader.getInstance().load(context, item.file, holder.imageView);
        // A new listener is set on every bind, so a recycled holder always navigates for the entry
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that Utils.notFastClick rejects as too quick are dropped entirely.
                if (Utils.notFastClick()) {
                    // content is read according to type. Type 0 uses it as a web page, with title
                    // as the page title. Type 1 uses it as a goods identifier, and type 2 passes
                    // it as the "store_id" extra. Any other type makes the tap do nothing.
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
