/*
 * Shows a page in a WebView whose URL comes from the fragment's arguments under the key "str".
 * onActivityCreated configures the WebView's settings and client before loading. Network images
 * start blocked, and the client lifts the block once the page finishes. The lifecycle callbacks
 * pause, resume and destroy the WebView together with the fragment.
 */
package com.lc.orientallove.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lc.orientallove.R;
import com.fenrilio.helper.fragment.AppV4Fragment;

public class GoodsInfoWebFragment extends AppV4Fragment {

    /**
     * Filled in by GoodsInfoWebFragment_ViewBinding and set back to null when its unbind runs,
     * which is why the lifecycle methods check for null.
     */
    @BindView(R.id.wv_detail)
    WebView wv_detail;

    private LayoutInflater inflater;
    private WebSettings webSettings;

    @Override
    protected int layoutId() {
        // Layout resource handed to the AppV4Fragment base class.
        return R.layout.fragment_item_info_web;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Kept in a field so GoodsDetailWebViewClient can reach the same settings object after the
        // page loads.
        webSettings = wv_detail.getSettings();
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        //渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 提高网页加载速度，暂时阻塞图片加载，然后网页加载完成后，再回复图片加载
        webSettings.setBlockNetworkImage(true);
        // 设置此属性，在页面加载 时就会打开页面缓存，这样下次加载此页面的时候，会更快
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        wv_detail.setWebViewClient(new GoodsDetailWebViewClient());

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // Mixed content compatibility mode is set only when SDK_INT is above 21, so API 21
        // itself keeps the default mode.
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // With no arguments, no URL is loaded.
        Bundle bundle = getArguments();
        if (bundle != null) {
            wv_detail.loadUrl(bundle.getString("str"));
            Log.e("onActivityCreated: ", bundle.getString("str"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            // pauseTimers is process-wide and pauses JavaScript timers for every WebView in the
            // app, while onPause affects only this one; onResume below undoes both.
            wv_detail.pauseTimers();
            wv_detail.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wv_detail != null) {
            wv_detail.resumeTimers();
            wv_detail.onResume();
        }
    }

    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true marks every link navigation as handled, so links clicked inside the
            // page don't load the new URL in this WebView.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (webSettings != null) {
                webSettings.setBlockNetworkImage(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (wv_detail != null) {
            // destroy() frees the WebView's native resources, and the WebView must not be used
            // after this.
            wv_detail.destroy();
        }
        super.onDestroy();
    }
}
