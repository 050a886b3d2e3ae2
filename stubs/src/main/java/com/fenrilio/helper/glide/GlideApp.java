// Stands in for the code Glide's annotation processor generates for the maker's helper library com.fenrilio.helper:
// GlideApp, the entry point that hands out GlideRequests. Written by hand; only what is used.
package com.fenrilio.helper.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Glide 的入口：GlideApp.with(context) 得到 GlideRequests。
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * 按 context 取得（Activity 时随其生命周期暂停、清理）请求管理器。
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
