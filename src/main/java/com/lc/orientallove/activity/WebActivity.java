/*
 * Shows either a web address or an HTML string in a WebView that fills the page. startActivitys
 * stores the title and the content under "goods_name" and "file". onCreate chooses loadUrl or
 * loadDataWithBaseURL by the content's prefix, onBack walks the WebView history before closing,
 * and onDestroy releases the WebView.
 */
package com.lc.orientallove.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页页：标题取 "goods_name"，内容取 "file"（网址就打开网址，否则按 HTML 显示）。
 */
public class WebActivity extends BaseActivity {

    public WebView webView;

    public static void startActivitys(Context context, String title, String file) {
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra("goods_name", title)
                .putExtra("file", file));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        String title = getIntent().getStringExtra("goods_name");
        setTitleName(title == null ? "" : title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 页面内的链接仍在本页打开
        webView.setWebViewClient(new WebViewClient());
        String file = getIntent().getStringExtra("file");
        if (file == null) file = "";
        if (file.startsWith("http://") || file.startsWith("https://")) {
            webView.loadUrl(file);
        } else {
            // With a null base URL, relative links and images inside the HTML have no base to
            // resolve against.
            webView.loadDataWithBaseURL(null, file, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBack(android.view.View view) {
        // The title bar back button first steps back through pages opened inside the WebView and
        // closes the activity only when there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
