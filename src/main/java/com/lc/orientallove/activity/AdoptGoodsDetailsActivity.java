/*
 * Shows a product detail screen for one goods_id and starts a buy-now order from it. onCreate
 * inflates a header holding an image banner, text fields and two web views, attaches that header
 * to an empty list adapter, and sends listPost. The listPost callback stores the result in
 * detailsResult, fills the banner and texts, and points the first web view at a page for the
 * returned platform_id. The second web view loads its page once, inside initWebview, from
 * goods_id. Tapping btn_layout sends confirmOrderBuyNowPost built from detailsResult; its callback
 * inserts a goods row into the returned order list and then opens SingleOrderActivity.
 */
package com.lc.orientallove.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.orientallove.R;
import com.lc.orientallove.adapter.banner.ImageBannerAdapter;
import com.lc.orientallove.adapter.basequick.FiveWinDetailsListAdapter;
import com.lc.orientallove.conn.AdoptionGoodsDetailsPost;
import com.lc.orientallove.conn.ConfirmOrderBuyNowPost;
import com.lc.orientallove.httpresult.AdoptionGoodsDetailsResult;
import com.lc.orientallove.recycler.item.AdvertItem;
import com.lc.orientallove.recycler.item.OrderBottomItem;
import com.lc.orientallove.recycler.item.OrderGoodItem;
import com.lc.orientallove.recycler.item.OrderInfo;
import com.lc.orientallove.recycler.item.OrderPublicItem;
import com.lc.orientallove.recycler.item.OrderShopItem;
import com.lc.orientallove.utils.MoneyUtils;
import com.lc.orientallove.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class AdoptGoodsDetailsActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private View headerView, footerView;
    private FiveWinDetailsListAdapter listAdapter;

    private LinearLayout titleLayout3;
    private TextView titleTv2;

    private TextView goodsTitleTv, goodsAttrTv, goodsCityTv, goodsSaleTv, goodsPriceTv;
    private String goods_id;
    /**
     * Rebuilt from the image list on each load that returns images, and passed whole to
     * MedioPhoneActivity together with the clicked banner position.
     */
    private AdvertItem advertItem = new AdvertItem();

    private Banner mBanner;
    private ImageBannerAdapter bannerAdapter;
    private WebView webView1, webView2;

    private TextView posTv, sizeTv;
    private TextView emptyTv;
    /**
     * Set from each successful response and null before the first one; onRightClick passes on
     * whatever value it holds at that moment.
     */
    private String platform_id;
    /**
     * Null until the first successful load. onViewClicked returns early while it is null, and the
     * order callback reads goods fields from it.
     */
    private AdoptionGoodsDetailsResult detailsResult;

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The right-hand title button only gets its label once a response has supplied a
        // platform_id.
        MonitoringDetialsActivity.launchActivity(context, platform_id);
    }

    /**
     * onSuccess does not read its page argument, so first-load, refresh and load-more results are
     * all handled the same way.
     */
    private AdoptionGoodsDetailsPost listPost = new AdoptionGoodsDetailsPost(new AsyCallBack<AdoptionGoodsDetailsResult>() {
        @Override
        public void onSuccess(String t, int page, AdoptionGoodsDetailsResult response) throws Exception {
            if (response.code == 0) {
                detailsResult = response;

                // Overwritten on every success: a later response without platform_id clears the
                // stored value, but a right-hand label that is already set stays.
                platform_id = response.result.platform_id;
                if (!TextUtil.isNull(platform_id)) {
                    setRightName("基地监控");
                }

                // Reloaded on every successful response, so each pull-to-refresh also reloads this
                // page.
                webView1.loadUrl("http://shop.example/v2.0/html/platform_view?platform_id=" + response.result.platform_id);

                // An empty file list leaves the banner and advertItem as they were after the
                // previous load.
                if (response.result.multiple_file.size() > 0) {
                    advertItem.list.clear();
                    for (int i = 0; i < response.result.multiple_file.size(); i++) {
                        AdvertItem.PicItem picItem = new AdvertItem().new PicItem();
                        picItem.picUrl = response.result.multiple_file.get(i);
                        picItem.position = i;
                        advertItem.list.add(picItem);
                    }
                    mBanner.setDatas(response.result.multiple_file);
                    mBanner.setStartPosition(0);
                    // Gives the page counter its total; for five images on the third page the
                    // screen reads 3 then /5.
                    sizeTv.setText("/" + response.result.multiple_file.size());

                }

                goodsTitleTv.setText(response.result.goods_name);
                goodsAttrTv.setText("产品规格：" + response.result.standard);
                goodsCityTv.setText("产地：" + response.result.goods_area);
                goodsSaleTv.setText("总数：" + response.result.goods_number);
                goodsPriceTv.setText(MoneyUtils.getYMoney2(response.result.shop_price));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after both success and failure, and finishes both animations whichever one
            // started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adoption_details_layout);
        ButterKnife.bind(this);
        setTitleName("产品详情");

        // Must be read before initWebview below, which builds webView2's page address from it.
        goods_id = getIntent().getStringExtra("goods_id");
        // Inflated without a parent and later handed to the list adapter as its header; every
        // detail view is looked up inside it.
        headerView = LayoutInflater.from(context).inflate(R.layout.header_fivewin_details_view, null);
        footerView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);

        titleLayout3 = headerView.findViewById(R.id.details_list_title_layout);
        titleTv2 = headerView.findViewById(R.id.details_title_tv2);
        // Hides the header's list-title block and relabels its second title for this screen.
        titleLayout3.setVisibility(View.GONE);
        titleTv2.setText("认购详情");

        mBanner = headerView.findViewById(R.id.detials_header_banner);
        webView1 = headerView.findViewById(R.id.details_webview1);
        webView2 = headerView.findViewById(R.id.details_webview2);
        posTv = headerView.findViewById(R.id.header_pos_tv);
        sizeTv = headerView.findViewById(R.id.header_size_tv);
        goodsTitleTv = headerView.findViewById(R.id.details_title_tv);
        goodsAttrTv = headerView.findViewById(R.id.details_attr_tv);
        goodsCityTv = headerView.findViewById(R.id.details_city_tv);
        goodsSaleTv = headerView.findViewById(R.id.details_sale_tv);
        goodsPriceTv = headerView.findViewById(R.id.details_price_tv);

        // 构建banner
        mBanner.setIndicator(new CircleIndicator(context));
        bannerAdapter = new ImageBannerAdapter(context, new ArrayList<>());
        mBanner.setAdapter(bannerAdapter);
        // With auto-looping off, pages change only when the user swipes.
        mBanner.isAutoLoop(false);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based and is shown one-based, so the first page reads 1.
                posTv.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Called on every scroll-state change, including the settle back to idle.
                Jzvd.goOnPlayOnPause();
            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Ignores clicks while the banner adapter holds no items.
                if (bannerAdapter.getItemCount() > 0) {
                    startActivity(new Intent(context, MedioPhoneActivity.class)
                            .putExtra("position", position)
                            .putExtra("shop_goods", advertItem));
                }
            }
        });

        // 初始化webview
        initWebview(webView1);
        initWebview(webView2);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The list adapter starts empty and receives no data in this class; it only hosts
        // headerView. Load-more is disabled below.
        listAdapter = new FiveWinDetailsListAdapter(new ArrayList<>());
        recyclerView.setAdapter(listAdapter);
        listAdapter.setHeaderView(headerView);

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getListData(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(false, 0);
            }
        });
        getListData(true, 0);
    }

    private void getListData(boolean isShow, int type) {
        // goods_id is copied in before each request, so every refresh reuses the value from the
        // intent.
        listPost.goods_id = goods_id;
        listPost.execute(isShow, type);
    }

    private void initWebview(WebView webView) {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // The same settings are applied to both web views; only webView2 also gets a page loaded
        // at the end.
        final WebSettings settings = webView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setDisplayZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);//不允许访问本地文件
        settings.setBuiltInZoomControls(false);//设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setSupportZoom(false);//设置是否支持缩放
        settings.setAppCacheEnabled(false);//是否使用缓存
        // setMixedContentMode exists from API 21; compatibility mode lets a secure page load some
        // insecure content.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Text autosizing is used on API 19 only; every other level uses the normal layout.
        if (Build.VERSION.SDK_INT == 19) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        // A one-element array lets the anonymous clients below share and change one flag, since
        // captured locals must be effectively final. Each initWebview call makes its own flag.
        final boolean[] viewError = new boolean[1];
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("shouldOverng: ", url);
                // Loads every link in the same view and returns true, so navigation stays inside
                // this web view.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Disabled while loading. onPageFinished enables it again only when this view's
                // error flag is clear.
                viewError[0] = false;
                webView.setVisibility(View.VISIBLE);
                webView.setEnabled(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (webView != null) {
                    // Lifts any network-image block each time a page finishes.
                    webView.getSettings().setBlockNetworkImage(false);
                    // viewError belongs to this web view only. It is set by
                    // onReceivedError or by a title containing "error".
                    if (!viewError[0]) {
                        webView.setEnabled(true);
                    } else {
                        webView.setEnabled(false);
                        webView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Hides the view at once; while the flag stays set, onPageFinished then keeps the
                // view disabled and hidden.
                viewError[0] = true;
                webView.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The match ignores case, so a title such as Error 404 sets the flag; any other
                // title, or an empty one, clears it.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    viewError[0] = true;
                } else {
                    viewError[0] = false;
                }
            }
        });

        // Only webView2 is loaded here; webView1 is loaded on each listPost success from the
        // returned platform_id.
        if (webView == webView2) {
            webView.loadUrl("http://shop.example/v2.0/html/goods_view?goods_id=" + goods_id);
        }
    }

    private String getHtmlData(String content) {
        return "<html " +
                "<head " +
                "<meta name=\"viewport\" " +
                "content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\" " +
                " " +
                "<style " +
                "html{padding:15px;} " +
                "body{word-wrap:break-word;" +
                "font-size:13px;padding:0px;margin:0px} " +
                "p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} " +
                "img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}" +
                "</style " +
                "</head " +
                "<body " + content + "</body " +
                "</html ";
    }

    /**
     * goods_id travels as an intent extra and onCreate reads it back.
     */
    public static void launchActivity(Context context, String goods_id) {
        context.startActivity(new Intent(context, AdoptGoodsDetailsActivity.class)
                .putExtra("goods_id", goods_id));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Edits the returned order list only when it has the expected layout: index 2 holds an
     * OrderShopItem, the new goods row goes in at index 3, the second-to-last entry is an
     * OrderBottomItem and the last one an OrderPublicItem. Each class is checked before casting.
     */
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int id, OrderInfo response) throws Exception {
            if (response.code == 0) {

                // get(2) needs at least three entries. A different class at that index skips every
                // local edit, and the response goes on to SingleOrderActivity unchanged.
                if (response.list.get(2).getClass().equals(OrderShopItem.class)) {
                    OrderShopItem item = (OrderShopItem) response.list.get(2);
                    OrderGoodItem itemGood = new OrderGoodItem(item);

                    item.products_id = "";
                    itemGood.isCar = false;
                    item.order_type = confirmOrderBuyNowPost.order_type;
                    item.cut_activity_id = "";
                    item.group_activity_id = "";

                    // Goods fields come from detailsResult, which onViewClicked required to be
                    // loaded before sending this request.
                    itemGood.goods_id = detailsResult.result.goods_id;
                    itemGood.title = detailsResult.result.goods_name;
                    itemGood.thumb_img = detailsResult.result.file;
                    itemGood.attr = "";
                    itemGood.goods_attr = "";
                    itemGood.number = 1;
                    // Float.valueOf turns "12.50" into 12.5 and throws NumberFormatException if
                    // shop_price is not numeric.
                    itemGood.price = Float.valueOf(detailsResult.result.shop_price);
                    response.list.add(3, itemGood);

                    // Measured after the insertion, so size() already counts the new goods row.
                    if (response.list.get(response.list.size() - 2).getClass().equals(OrderBottomItem.class)) {
                        OrderBottomItem bottomItem = (OrderBottomItem) response.list.get(response.list.size() - 2);
                        // With number 1 the totals equal the price: 12.5 gives total 12.5 and
                        // count 1.
                        bottomItem.total = itemGood.number * itemGood.price;
                        bottomItem.count = itemGood.number;
                    }


                    if (response.list.get(response.list.size() - 1).getClass().equals(OrderPublicItem.class)) {
                        OrderPublicItem bottomItem = (OrderPublicItem) response.list.get(response.list.size() - 1);
                        bottomItem.total = itemGood.number * itemGood.price;
                        bottomItem.id_set = itemGood.goods_id;
                        bottomItem.order_type = item.order_type;
                    }
                }

                // Runs for every response with code 0, whether or not the list matched the
                // expected layout.
                SingleOrderActivity.startActivity(context, response, confirmOrderBuyNowPost.goods_id,
                        confirmOrderBuyNowPost.price, confirmOrderBuyNowPost.number, confirmOrderBuyNowPost.store_id, confirmOrderBuyNowPost.order_type, "0", "");
            } else {
                ToastUtils.showShort(toast);
            }
        }
    });

    @OnClick(R.id.btn_layout)
    public void onViewClicked() {
        // Taps are ignored until the first detail load has succeeded.
        if (detailsResult == null) {
            return;
        }
        confirmOrderBuyNowPost.goods_id = detailsResult.result.goods_id;
        confirmOrderBuyNowPost.store_id = detailsResult.result.store_id;
        confirmOrderBuyNowPost.price = detailsResult.result.shop_price;
        confirmOrderBuyNowPost.number = "1";
        confirmOrderBuyNowPost.products_id = "";
        // The quantity is fixed at one, and order_type 8 is copied back into the OrderShopItem and
        // the OrderPublicItem by the callback.
        confirmOrderBuyNowPost.order_type = "8";
        confirmOrderBuyNowPost.execute();
    }
}
