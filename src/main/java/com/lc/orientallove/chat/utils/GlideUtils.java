/*
 * Loads user avatars into ImageViews with Glide, taking either a URL string or a Uri. The two
 * overloads build the same request options and differ only in the type of model passed to load.
 */
package com.lc.orientallove.chat.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lc.orientallove.R;

public class GlideUtils {
    public static void displayAvatar(Context context, String url, ImageView imageView){
        // Caches both the original and the transformed images on disk, uses the default avatar
        // while loading and after a failure, and turns off the crossfade so that recycled list
        // rows do not flicker.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.my_default_avatar)
                .dontAnimate()
                .error(R.mipmap.my_default_avatar);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void displayAvatar(Context context, Uri uri, ImageView imageView){
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.my_default_avatar)
                .dontAnimate()
                .error(R.mipmap.my_default_avatar);
        Glide.with(context)
                .load(uri)
                .apply(requestOptions)
                .into(imageView);
    }
}
