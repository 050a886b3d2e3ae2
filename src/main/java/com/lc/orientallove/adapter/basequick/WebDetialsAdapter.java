/*
 * Shows a list of titled web pages, one WebView per row, and tracks those WebViews so the host can
 * pause or destroy them. Each bind sets the title and registers the row's WebView. It then
 * reconfigures that view through initWebview and loads the item's URL. initWebview installs a
 * client pair that share one error flag, hiding the view when a load fails or the page title
 * mentions an error. The host should call onPause and onDestroy from its own lifecycle; onDestroy
 * acts only after at least one bind.
 */
package com.lc.orientallove.adapter.basequick;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.entity.WebContentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Row layout is item_webcontent_view, with the title in item_details_title_tv and the page in
 * item_details_webView.
 */
public class WebDetialsAdapter extends BaseQuickAdapter<WebContentItem,BaseViewHolder> {
    /**
     * Overwritten on every convert, so it holds only the most recently bound row's WebView.
     * getWebView and onPause act on that one alone.
     */
    private WebView item_details_webView;
    /**
     * Every WebView bound so far, destroyed together in onDestroy.
     */
    private final List<WebView> boundWebViews = new ArrayList<>();
    /**
     * Returns null until the first convert, then the WebView of whichever row was bound last.
     */
    public WebView getWebView() {
        return item_details_webView;
    }

    public WebDetialsAdapter(List<WebContentItem> data) {
        super(R.layout.item_webcontent_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebContentItem item) {
        helper.setText(R.id.item_details_title_tv,item.title);
        // A recycled ViewHolder hands back the same WebView instance, so the same view can arrive
        // here many times.
        item_details_webView = helper.getView(R.id.item_details_webView);
        // Keeps boundWebViews free of duplicates when a recycled view is bound again, so onDestroy
        // destroys each view once.
        if (!boundWebViews.contains(item_details_webView)) {
            boundWebViews.add(item_details_webView);
        }
        // Runs on every bind, so each bind replaces the view's clients and starts a fresh error
        // flag before the new URL loads.
        initWebview(item_details_webView);//设置详情页面的webview
        Log.e("基地web=",item.web_url);
        item_details_webView.loadUrl(item.web_url);

    }

    /**
     * Does nothing before the first convert. After that it destroys every bound WebView.
     */
    public void onDestroy() {
        if (item_details_webView != null) {
            for (WebView boundWebView : boundWebViews) {
                boundWebView.destroy();
            }
            boundWebViews.clear();
        }
    }

    public void onPause() {

        if (item_details_webView != null) {
            item_details_webView.pauseTimers();//小心这个！！！暂停整个 WebView 所有布局、解析、JS。
            item_details_webView.onPause();
        }

    }

    private void initWebview(final WebView webView) {
        // A one-element array lets the anonymous clients below write the flag; each call makes a
        // new one, shared only by this view's two clients.
        final boolean[] pageLoadError = {false};
        // WebView加载web资源
        webView.setVerticalScrollBarEnabled(false);



        webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);//支持viewport
        settings.setLoadWithOverviewMode(true);//自适应屏幕
        settings.setDisplayZoomControls(true);//设置是否显示缩放控件
        settings.setJavaScriptEnabled(true);//支持JS
        settings.setDomStorageEnabled(true);//开启DOM storage API功能
        settings.setAllowFileAccess(true);//开启本地文件读取。
        settings.setBuiltInZoomControls(false);//会和上面的setDisplayZoomControls() 一起起作用：当为false时候，会隐藏缩放指示控件（其实是两个按钮，一个放大，一个缩小）
        settings.setSupportZoom(false);//设置是否支持缩放
        settings.setAppCacheEnabled(false);
        // Mixed-content mode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0以上开启混合模式加载
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        // TEXT_AUTOSIZING is used on API 19 exactly; every other level gets NORMAL.
        if (Build.VERSION.SDK_INT == 19) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                Log.e("shouldOverng: ",url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Stays disabled while loading. onPageFinished turns it back on unless pageLoadError
                // is set.
                webView.setEnabled(false);
                webView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (webView != null) {
                    // Clears any image blocking once a page finishes, so network images can load.
                    webView.getSettings().setBlockNetworkImage(false);
                    // A set flag keeps a failed page hidden and disabled even after loading ends.
                    if (!pageLoadError[0]) {
                        webView.setEnabled(true);
                    } else {
                        //pageLoadError=true tip show error info
                        webView.setEnabled(false);
                        webView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Hides the view at once; the flag makes the coming onPageFinished keep it hidden.
                pageLoadError[0] = true;
                webView.setVisibility(View.GONE);

            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The match ignores case. For example, the title "404 Error" lowers to "404
                // error", which contains "error" and sets the flag; a later title without "error"
                // clears it again, including a flag set by onReceivedError.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    pageLoadError[0] = true;
                } else {
                    pageLoadError[0] = false;
                }
            }
        });
    }
}
