/*
 * Shows one goods item's detail screen and starts a one-piece purchase from it. onCreate inflates
 * a header with an image banner, text fields and two WebViews, then sets it on the record list's
 * adapter and fires listPost with the goods_id taken from the intent. listPost's callback stores
 * the response in detailsResult, fills the header, loads webView1 and replaces the list rows.
 * Pressing the confirm button copies fields from detailsResult into confirmOrderBuyNowPost. Its
 * callback inserts a quantity-1 goods item into the returned order list and opens
 * SingleOrderActivity, so buying depends on a detail load having succeeded first.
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
import com.lc.orientallove.conn.ConfirmOrderBuyNowPost;
import com.lc.orientallove.conn.FiveWinDetailsPost;
import com.lc.orientallove.httpresult.FiveWinDetailsResult;
import com.lc.orientallove.recycler.item.AdvertItem;
import com.lc.orientallove.recycler.item.OrderBottomItem;
import com.lc.orientallove.recycler.item.OrderGoodItem;
import com.lc.orientallove.recycler.item.OrderInfo;
import com.lc.orientallove.recycler.item.OrderPublicItem;
import com.lc.orientallove.recycler.item.OrderShopItem;
import com.lc.orientallove.utils.MoneyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class FiveWinGoodsDetailsActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private TextView emptyTv;
    private View emptyView, headerView, footerView;

    /**
     * posTv holds the 1-based index of the visible banner page and sizeTv holds "/N", so together
     * they read like "2/5".
     */
    private TextView posTv, sizeTv; //轮播图指示
    //商品详情
    private TextView goodsTitleTv, goodsAttrTv, goodsCityTv, goodsSaleTv, goodsPriceTv;
    private Banner mBanner;
    private ImageBannerAdapter bannerAdapter; //轮播图适配器

    private WebView webView1, webView2;

    private FiveWinDetailsListAdapter listAdapter;
    private String goods_id;
    /**
     * Stays null until the first response with code 0 arrives; onViewClicked returns early while
     * it is null, and the purchase callback reads goods fields from it.
     */
    private FiveWinDetailsResult detailsResult;
    /**
     * Mirrors the banner URLs as PicItem entries and is handed whole to MedioPhoneActivity on a
     * banner click; the same instance is reused across refreshes, which is why its list is cleared
     * before each refill.
     */
    private AdvertItem advertItem = new AdvertItem();



    /**
     * A single request object reused for every load; getListData writes goods_id into it before
     * each execute.
     */
    private FiveWinDetailsPost listPost = new FiveWinDetailsPost(new AsyCallBack<FiveWinDetailsResult>() {
        @Override
        public void onSuccess(String toast, int type, FiveWinDetailsResult result) throws Exception {
            // Any other code leaves the screen as it was, while onEnd still stops the refresh
            // spinner.
            if (result.code == 0) {
                detailsResult = result;

                // webView1 is reloaded on every successful response because its URL needs
                // platform_id from the server; webView2 is loaded once, in initWebview.
                webView1.loadUrl("http://shop.example/v2.0/html/platform_view?platform_id=" + result.result.platform_id);

                //轮播内容设置，按服务端返回顺序显示
                if (result.result.multiple_file.size() > 0) {
                    // Reached only when multiple_file is non-empty; an empty list keeps the
                    // previous banner, count text and advertItem.
                    advertItem.list.clear();
                    for (int i = 0; i < result.result.multiple_file.size(); i++) {
                        // PicItem is an inner class, so each one needs an enclosing AdvertItem
                        // instance; a throwaway one is used and only the PicItem is kept. With
                        // three URLs the positions are 0, 1 and 2 and sizeTv shows "/3".
                        AdvertItem item = new AdvertItem();
                        AdvertItem.PicItem picItem = item.new PicItem();
                        picItem.picUrl = result.result.multiple_file.get(i);
                        picItem.position = i;
                        advertItem.list.add(picItem);
                    }
                    // The banner gets the raw URL list while advertItem gets the same URLs in the
                    // same order, so a banner index matches a PicItem position.
                    mBanner.setDatas(result.result.multiple_file);
                    mBanner.setStartPosition(0);
                    sizeTv.setText("/" + result.result.multiple_file.size());
                }
                goodsTitleTv.setText(result.result.goods_name);
                goodsAttrTv.setText("产品规格：" + result.result.standard);
                goodsCityTv.setText("产地：" + result.result.goods_area);
                goodsSaleTv.setText("总数：" + result.result.goods_number);

                goodsPriceTv.setText(MoneyUtils.getYMoney2(result.result.shop_price));

                // Both branches replace every row, so an empty record list clears the rows from a
                // previous load; the header is kept.
                if (result.result.record.size() > 0) {
                    listAdapter.setNewData(result.result.record);
                } else {
                    listAdapter.setNewData(new ArrayList<>());
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after every outcome, success or not, so the pull-to-refresh spinner never stays
            // stuck.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    //购买：构造单件商品订单后跳转确认订单页
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost=new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        // Turns the server's order list into a single-goods order before opening the confirm page.
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            if(info.code==0){
                // Only a list with an OrderShopItem at index 2, matched by exact class, gets the
                // goods item; otherwise the list is passed on unchanged.
                if(info.list.get(2).getClass().equals(OrderShopItem.class)){
                    OrderShopItem item = (OrderShopItem) info.list.get(2);
                   // The goods item is built from the shop item, and its goods fields are then
                   // overwritten from detailsResult, which onViewClicked has already checked for
                   // null.
                   OrderGoodItem item1=new OrderGoodItem(item);
                    item.products_id="";
                    item1.isCar=false;
                    // Copies the order type that onViewClicked put on the request, "7", into the
                    // shop item.
                    item.order_type=confirmOrderBuyNowPost.order_type;
                    item.cut_activity_id ="";
                    item.group_activity_id ="";

                    item1.goods_id = detailsResult.result.goods_id;
                    item1.title = detailsResult.result.goods_name;
                    item1.thumb_img = detailsResult.result.file;;
                    item1.attr = "";
                    item1.goods_attr="";
                    // The quantity is fixed at 1 to match the "1" sent in the request; a
                    // shop_price string that Float.valueOf cannot parse throws
                    // NumberFormatException out of onSuccess.
                    item1.number = 1;
                    item1.price = Float.valueOf(detailsResult.result.shop_price);
                    // Inserted right after the shop item, which shifts every later entry one place
                    // down before the tail checks below.
                    info.list.add(3,item1);


                    // The second-to-last entry, if it is an OrderBottomItem, gets the totals; for
                    // a price of 99.5 that is total 1 × 99.5 = 99.5 and count 1.
                    if(info.list.get(info.list.size()-2).getClass().equals(OrderBottomItem.class)) {
                        OrderBottomItem item2=(OrderBottomItem) info.list.get(info.list.size() - 2);
                        item2.total=item1.number*item1.price;
                        item2.count=item1.number;
                    }
                    // The last entry, if it is an OrderPublicItem, gets the same total, the goods
                    // id as id_set and the shop item's order type.
                    if(info.list.get(info.list.size()-1).getClass().equals(OrderPublicItem.class)){
                        OrderPublicItem item3=(OrderPublicItem)info.list.get(info.list.size()-1);
                        item3.total=item1.number*item1.price;
                        item3.id_set=item1.goods_id;
                        item3.order_type = item.order_type;
                    }

                }
                // Forwards the order list together with the request's own goods, price, number,
                // store and type values.
                SingleOrderActivity.startActivity(context,info,
                        confirmOrderBuyNowPost.goods_id,
                        confirmOrderBuyNowPost.price,
                        confirmOrderBuyNowPost.number,
                        confirmOrderBuyNowPost.store_id,
                        confirmOrderBuyNowPost.order_type,
                        "0","");
            }else{
                // A non-zero code only shows the server's message and no page is opened.
                ToastUtils.showShort(toast);
            }
        }
    });



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fivewein_details_layout);
        ButterKnife.bind(this);
        setTitleName("产品详情");
        // Read before initWebview runs, since webView2's URL is built from it; launchActivity is
        // what supplies this extra.
        goods_id = getIntent().getStringExtra("goods_id");

        // Inflated with no parent because the list adapter adds it as a header later on; every
        // header widget below is looked up inside it.
        headerView = LayoutInflater.from(context).inflate(R.layout.header_fivewin_details_view, null);
        footerView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);

        //轮播图设置
        mBanner = headerView.findViewById(R.id.detials_header_banner);
        webView1 = headerView.findViewById(R.id.details_webview1);
        webView2 = headerView.findViewById(R.id.details_webview2);

        //轮播图

        posTv = headerView.findViewById(R.id.header_pos_tv);
        sizeTv = headerView.findViewById(R.id.header_size_tv);
        //详情信息
        goodsTitleTv = headerView.findViewById(R.id.details_title_tv);
        goodsAttrTv = headerView.findViewById(R.id.details_attr_tv);
        goodsCityTv = headerView.findViewById(R.id.details_city_tv);
        goodsSaleTv = headerView.findViewById(R.id.details_sale_tv);
        goodsPriceTv = headerView.findViewById(R.id.details_price_tv);


        mBanner.setIndicator(new CircleIndicator(context));

        // The banner adapter starts empty and is filled only when the detail response arrives.
        bannerAdapter = new ImageBannerAdapter(context, new ArrayList<>());
        mBanner.setAdapter(bannerAdapter);
        // Auto-loop is off, so pages change only by swiping.
        mBanner.isAutoLoop(false);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // The banner's position is 0-based, so the third page shows "3".
                posTv.setText(String.valueOf(position + 1));

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Runs on every scroll state change, not only after a page settles.
                Jzvd.goOnPlayOnPause();//防止视频重叠播放问题
            }

        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                //跳转到视频播放和图片放大显示组合界面
                if (bannerAdapter.getItemCount() > 0) {
                    // Passes the tapped index along with the whole advertItem, whose PicItem
                    // positions line up with banner indices.
                    startActivity(new Intent(context, MedioPhoneActivity.class)
                            .putExtra("position", position)
                            .putExtra("shop_goods", advertItem));
                }
            }
        });



        //详情Webview设置
        initWebview(webView1);
        // Both WebViews share one setup, but only webView2 starts loading inside it; webView2 must
        // already be found at this point for that comparison to work.
        initWebview(webView2);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty; the header is attached after the adapter is set, and the rows
        // come from listPost.
        listAdapter = new FiveWinDetailsListAdapter(new ArrayList<>());
        recyclerView.setAdapter(listAdapter);
        listAdapter.setHeaderView(headerView);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


        // Nothing in this class turns load-more back on, so in practice only onRefresh fires, and
        // it re-fetches the whole detail without a dialog.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getListData(false, 1);
            }
        });
        // The first load shows a dialog and uses type 0, the same type that refresh uses.
        getListData(true, 0);
    }


    private void getListData(boolean showDialog, int type) {
        listPost.goods_id = goods_id;

        listPost.execute(showDialog, type);
    }


    /**
     * Applies the shared settings: JavaScript and DOM storage on, no cache, no file access, page
     * fitted to width with zoom off. It then installs clients that hide the view when a load
     * fails.
     */
    private void initWebview(WebView detailsWebView) {
        detailsWebView.setVerticalScrollBarEnabled(false);
        detailsWebView.setVerticalScrollBarEnabled(false);
        detailsWebView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = detailsWebView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false); // 不允许访问本地文件
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setAppCacheEnabled(false);
        // Mixed-content mode exists only from Lollipop onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Only KitKat exactly gets text autosizing; every other version uses the normal layout.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {

            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {

            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // A one-element array lets both anonymous clients change a flag that must be effectively
        // final; each call gets its own, so the two WebViews never share it.
        final boolean[] viewError = new boolean[1];
        detailsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                Log.e("shouldOverng: ", str);
                webView.loadUrl(str);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                super.onPageStarted(webView, str, bitmap);
                // Each new load clears the error flag and shows the view again, so a view hidden
                // by an earlier failure can come back; it stays disabled until the page finishes.
                viewError[0] = false;
                detailsWebView.setVisibility(View.VISIBLE);
                detailsWebView.setEnabled(false);
            }


            @Override
            public void onPageFinished(WebView webView, String str) {
                if (detailsWebView != null) {
                    detailsWebView.getSettings().setBlockNetworkImage(false);
                    // The flag decides the final state: no error enables the view, an error
                    // disables and hides it.
                    if (!viewError[0]) {
                        detailsWebView.setEnabled(true);
                    } else {
                        detailsWebView.setEnabled(false);
                        detailsWebView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                // Hides the view at once and sets the flag, so onPageFinished keeps it hidden.
                super.onReceivedError(webView, i, str, str2);
                viewError[0] = true;
                detailsWebView.setVisibility(View.GONE);
            }
        });
        detailsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String str) {
                // A title containing "error" in any case counts as a failure; any other title
                // clears the flag, including one set earlier by onReceivedError.
                if (!TextUtils.isEmpty(str) && str.toLowerCase().contains("error")) {
                    viewError[0] = true;
                } else {
                    viewError[0] = false;
                }
            }
        });
        // webView1 is not loaded here because its URL needs platform_id from the detail response.
        if (detailsWebView == webView2)
            detailsWebView.loadUrl("http://shop.example/v2.0/html/goods_view?goods_id=" + goods_id);

    }

    private String getHtmlData(String bodyHTML) {
        String head = "<html " +
                "<head " +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"  " +
                "<style html{padding:15px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style " +
                "</head " +
                "<body " +
                bodyHTML +
                "</body " +
                "</html ";
        return head;
    }


    /**
     * The entry point the list screen uses; it supplies the goods_id extra that onCreate reads.
     */
    public static void launchActivity(Context context, String goods_id) {
        context.startActivity(new Intent(context, FiveWinGoodsDetailsActivity.class)
                .putExtra("goods_id", goods_id));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }




    @OnClick(R.id.confirm_order_tv)
    public void onViewClicked() {
        // 详情尚未加载成功时无法下单
        if (detailsResult == null) {
            return;
        }
        // Fills the reused request from the loaded detail; number "1" matches the quantity that
        // the callback later puts on the goods item.
        confirmOrderBuyNowPost.goods_id =detailsResult.result.goods_id;
        confirmOrderBuyNowPost.price =detailsResult.result.shop_price;
        confirmOrderBuyNowPost.number ="1";
        confirmOrderBuyNowPost.products_id = "";
        confirmOrderBuyNowPost.order_type = "7";
        confirmOrderBuyNowPost.store_id =detailsResult.result.store_id;
        confirmOrderBuyNowPost.execute();

    }


}
