/*
 * Shows details for one platform, whose id arrives as an intent extra. A recycler list carries an
 * inflated header with a non-looping image banner and a "current/total" counter. Below it sits a
 * single web content row, whose page URL is built from that id. onCreate builds the header, banner
 * and adapters, then issues one details request. Its success callback rebuilds the banner items,
 * the picture list used by the full-image viewer, and the row. Lifecycle hooks pause or release
 * Jzvd video playback and forward pause and destroy to the list adapter.
 */
package com.lc.orientallove.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.lc.orientallove.R;
import com.lc.orientallove.adapter.banner.VideoBannerAdapter;
import com.lc.orientallove.adapter.basequick.WebDetialsAdapter;
import com.lc.orientallove.conn.MonitoringDetailsPost;
import com.lc.orientallove.entity.VideoBannerItem;
import com.lc.orientallove.entity.WebContentItem;
import com.lc.orientallove.httpresult.MonitoringDetailsResult;
import com.lc.orientallove.recycler.item.AdvertItem;
import com.lc.orientallove.utils.TextUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class MonitoringDetialsActivity extends BaseActivity {

    @BindView(R.id.monitoring_recyclerView)
    RecyclerView recyclerView;

    private WebDetialsAdapter listAdapter;
    private List<WebContentItem> list = new ArrayList<>();
    private View headerView;

    private Banner mBanner;
    private TextView posIndicatorTv;
    private TextView bannerSizeTv;
    private VideoBannerAdapter bannerAdapter;
    private List<VideoBannerItem> bannerList = new ArrayList<>();
    /**
     * Collects one PicItem per banner image; it is passed to MedioPhoneActivity when a non-video
     * banner item is clicked.
     */
    private AdvertItem advertItem = new AdvertItem();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring_details_layout);
        ButterKnife.bind(this);
        initView();
        getListData(true,0);
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.monitoring));
        // Read from the extra set by launchActivity, and copied into the request in getListData.
        platform_id = getIntent().getStringExtra("platform_id");

        //初始化头布局
        headerView = LayoutInflater.from(context).inflate(R.layout.header_video_banner_layout, null);
        mBanner = headerView.findViewById(R.id.header_video_banner);
        //设置当前位置占位
        posIndicatorTv = headerView.findViewById(R.id.header_pos_tv);
        //设置banner总数占位
        bannerSizeTv = headerView.findViewById(R.id.header_size_tv);


        mBanner.isAutoLoop(false);
        // Starts empty; real items are supplied later through mBanner.setDatas in the request
        // callback.
        bannerAdapter = new VideoBannerAdapter(context,new ArrayList<>());
        mBanner.setAdapter(bannerAdapter);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages are 0-based, so the first page shows "1", which together with bannerSizeTv
                // reads e.g. "1/3".
                int position = i + 1;
                posIndicatorTv.setText(String.valueOf(position));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Any scroll state change pauses Jzvd playback, so swiping away from a playing
                // item stops it.
                Jzvd.goOnPlayOnPause();
            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Only items with an empty video_url open the image viewer, passing the clicked
                // position and advertItem; video items do nothing here.
                if (bannerAdapter.getItemCount() > 0) {
                    VideoBannerItem item = (VideoBannerItem) data;
                    //不是视频时进入大图浏览页面
                    if (TextUtil.isNull(item.video_url)) {
                        startActivity(new Intent(context, MedioPhoneActivity.class)
                                .putExtra("position", position)
                                .putExtra("shop_goods", advertItem));

                    }
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new WebDetialsAdapter(new ArrayList<>());
        // The header is attached before the adapter is set, so it shows even while the list has no
        // data.
        listAdapter.setHeaderView(headerView);
        recyclerView.setAdapter(listAdapter);

    }


    private String platform_id;

    /**
     * The platform id must be on the request object before execute, which is why it is assigned
     * here each time.
     */
    private void getListData(boolean isRefresh, int type) {
        listPost.platform_id = platform_id;
        listPost.execute(isRefresh,type);
    }

    private MonitoringDetailsPost listPost = new MonitoringDetailsPost(new AsyCallBack<MonitoringDetailsResult>() {
        @Override
        public void onSuccess(String toast, int type, MonitoringDetailsResult result) throws Exception {
            // Only code 0 changes the screen; any other code leaves the previous banner and list
            // untouched.
            if(result.code ==0 ){
                // Banner items, list rows and advertItem.list are emptied before rebuilding, so
                // each success replaces their contents.
                bannerList.clear();
                list.clear();
                advertItem.list.clear();
                // Each file URL yields a PicItem whose position is its index and a VideoBannerItem
                // with only img_url assigned. With three files, that gives PicItems 0 to 2 and
                // three banner items.
                for (int i = 0; i < result.result.multiple_file.size(); i++) {
                    AdvertItem.PicItem picItem = new AdvertItem().new PicItem();
                    VideoBannerItem item = new VideoBannerItem();
                    picItem.picUrl = result.result.multiple_file.get(i);
                    picItem.position = i;
                    advertItem.pics.add(picItem);
                    advertItem.list.add(picItem);
                    item.img_url = result.result.multiple_file.get(i);
                    bannerList.add(item);
                }
                // Writes the total after the slash, e.g. "/3" for three images, next to the
                // position counter.
                bannerSizeTv.setText("/" + bannerList.size());
                mBanner.setDatas(bannerList);
                // Resets the banner to its first page after new data, matching the counter's "1".
                mBanner.setStartPosition(0);
                WebContentItem webContentItem =  new WebContentItem();
                webContentItem.title = result.result.name;
                // The row's page URL is this fixed address with the platform id appended as a
                // query value.
                webContentItem.web_url = "http://app.example/v2.0/html/platform_view?platform_id="+platform_id;
                list.add(webContentItem);
                // The list ends up with exactly one content row under the banner header.
                listAdapter.setNewData(list);
            }

        }
    });


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause is forwarded to the adapter only when it reports items, so an empty list skips it.
        if (listAdapter != null && listAdapter.getItemCount() > 0)
            listAdapter.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the screen releases every Jzvd player, not just pausing it as onPause does.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // The adapter is told to destroy before super.onDestroy runs, and only when it reports
        // items.
        if (listAdapter != null && listAdapter.getItemCount() > 0)
            listAdapter.onDestroy();
        super.onDestroy();
    }


    /**
     * Entry point that puts the platform id under the "platform_id" key, which initView reads.
     */
    public static void launchActivity(Context context,String platform_id){
        context.startActivity(new Intent(context,MonitoringDetialsActivity.class).putExtra("platform_id",platform_id));
    }


}
