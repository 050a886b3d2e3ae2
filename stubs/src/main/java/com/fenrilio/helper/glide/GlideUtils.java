// Stand-in for com.fenrilio.helper.glide.GlideUtils of the maker's helper library (no registry serves it):
// a one-call image load through Glide. Members the tree calls only.
package com.fenrilio.helper.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载工具：原图缓存到磁盘后显示。
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        GlideApp.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
}
