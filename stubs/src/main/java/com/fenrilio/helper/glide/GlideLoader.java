// Stand-in for com.fenrilio.helper.glide.GlideLoader of the maker's helper library (no registry serves it):
// loads images into views through Glide (GlideApp/GlideRequest), with the app-wide default placeholder and error
// images set once by init(...). Members the tree calls only.
package com.fenrilio.helper.glide;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/**
 * 图片加载：统一经 Glide 加载网络图片或本地文件到 ImageView。
 */
public class GlideLoader {
    private static final GlideLoader INSTANCE = new GlideLoader();

    /** 默认占位图、加载失败图（0 表示没有） */
    private int placeholder;
    private int error;

    private GlideLoader() {
    }

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    /**
     * 设置全局默认的占位图和加载失败图。
     */
    public void init(int placeholder, int error) {
        this.placeholder = placeholder;
        this.error = error;
    }

    /**
     * 用默认占位图、失败图加载。
     */
    public void load(Context context, String url, ImageView imageView) {
        load(context, url, imageView, placeholder, error);
    }

    /**
     * 指定默认图：加载中和加载失败都显示它。
     */
    public void load(Context context, String url, ImageView imageView, int defaultImage) {
        load(context, url, imageView, defaultImage, defaultImage);
    }

    public void load(Context context, String url, ImageView imageView, int placeholder, int error) {
        into(GlideApp.with(context).load(url), imageView, placeholder, error);
    }

    /**
     * 加载本地文件（如刚上传的头像）。
     */
    public void loadFile(Context context, File file, ImageView imageView, int placeholder, int error) {
        into(GlideApp.with(context).load(file), imageView, placeholder, error);
    }

    private static void into(GlideRequest<?> request, ImageView imageView, int placeholder, int error) {
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        if (error != 0) {
            request = request.error(error);
        }
        request.into(imageView);
    }
}
