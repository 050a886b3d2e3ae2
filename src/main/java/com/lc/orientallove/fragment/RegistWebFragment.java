/*
 * Shows an HTML string, passed in as the "html" argument, inside a WebView held by a data-binding
 * layout. onCreateView inflates the binding, and then onActivityCreated reads the argument, sets
 * up the WebView, installs the page and title callbacks and loads the content. Those callbacks
 * share the loadError flag. The error and title callbacks set it, and onPageFinished reads it to
 * decide whether the view is enabled or hidden.
 */
package com.lc.orientallove.fragment;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lc.orientallove.R;
import com.lc.orientallove.databinding.FragmentWebviewLayoutBinding;

public class RegistWebFragment extends Fragment {

private FragmentWebviewLayoutBinding mBinding;
private String html;

/**
 * The parameter is stored under the "html" key and is later passed to loadDataWithBaseURL as page
 * markup, not fetched as an address.
 */
public static RegistWebFragment newInstance(String url) {
        RegistWebFragment fragment = new RegistWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("html", url);
        fragment.setArguments(bundle);
        return fragment;
        }

@Override
public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Needs the arguments Bundle set by newInstance, because getArguments returns null when no
        // arguments were set.
        html = arguments.getString("html");
        Log.e("标签", html);

        // mBinding is assigned in onCreateView, which the fragment lifecycle runs before
        // onActivityCreated.
        mBinding.fragmentWebview.setVerticalScrollBarEnabled(false);
        mBinding.fragmentWebview.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = mBinding.fragmentWebview.getSettings();
        //让WebView优先级达到最高
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //缩放显示相关
        //支持自动缩放
        webSettings.setUseWideViewPort(true);
        //自适应
        webSettings.setLoadWithOverviewMode(true);
        //显示缩放控件
        webSettings.setDisplayZoomControls(true);

        //设置js规则也需要h5调整样式及h5支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //是否可以访问本地文件
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setBuiltInZoomControls(false);
        // Text is scaled to 120 percent while built-in zoom and zoom support are both off, so the
        // user cannot change the size.
        webSettings.setTextZoom(120);
        webSettings.setSupportZoom(false);
        webSettings.setAppCacheEnabled(false);

        // 允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Link taps load inside this same WebView, and returning true tells the WebView the app
        // has handled the URL.
        mBinding.fragmentWebview.setWebViewClient(new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.e("shouldOverng: ", url);
        // 返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
        view.loadUrl(url);
        return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The view stays disabled from page start until onPageFinished decides its final state.
        mBinding.fragmentWebview.setEnabled(false);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        if (mBinding.fragmentWebview != null) {
        mBinding.fragmentWebview.getSettings().setBlockNetworkImage(false);
        // 错误回调
        if (loadError) {
        mBinding.fragmentWebview.setEnabled(false);
        mBinding.fragmentWebview.setVisibility(View.GONE);
        } else {
        // 设置网页可用
        mBinding.fragmentWebview.setEnabled(true);
        }
        }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        loadError = true;
        mBinding.fragmentWebview.setVisibility(View.GONE);
        }

        });
/**
 * 重写setWebChromeClient
 */
        mBinding.fragmentWebview.setWebChromeClient(new WebChromeClient() {
@Override
public void onReceivedTitle(WebView view, String title) {
        // 标题中含有error时视为加载出错
        if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
        // A non-empty title containing "error" in any letter case, for example "404 Error", marks
        // the load as failed. Any other title, including an empty one, clears the flag.
        loadError = true;
        } else {
        loadError = false;
        }

        }
        });
        loadWeb(html);
        }

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview_layout, container, false);
        return mBinding.getRoot();
        }

private boolean loadError;

private void loadWeb(String content) {
        // Each "<img" gets an inline style with max-width:100%, so images shrink to the view
        // width. Both the base URL and the history URL are null.
        String html = content.replace("<img", "<img style=\"display:        ;max-width:100%;\"");
        mBinding.fragmentWebview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
        }
