/*
 * Shows a swipeable pager of videos and images from the AdvertItem passed as "shop_goods", opening
 * at the page given by "position". Video playback is tied to the activity and the pager. Any
 * scroll state change, any pause and the back key go through Jzvd first, so only the visible page
 * plays and a full-screen video exits before the page closes.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.lc.orientallove.R;
import com.lc.orientallove.adapter.VideoPhotoPagerAdapter;
import com.lc.orientallove.recycler.item.AdvertItem;

import cn.jzvd.Jzvd;

/**
 * 视频播放和图片放大显示组合界面：详情页轮播图点进来，带着 "shop_goods"（AdvertItem，list 里是视频/图片）和 "position"（点的第几张）。
 * 点图片关闭本页（VideoPhotoPagerAdapter 里做）。
 */
public class MedioPhoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medio_phone_layout);
        // A missing extra becomes an empty AdvertItem, so the adapter still gets that item's list
        // instead of the code dereferencing null.
        AdvertItem advertItem = (AdvertItem) getIntent().getSerializableExtra("shop_goods");
        if (advertItem == null) {
            advertItem = new AdvertItem();
        }
        ViewPager viewPager = findViewById(R.id.medio_phone_pager);
        viewPager.setAdapter(new VideoPhotoPagerAdapter(advertItem.list, this));
        // Set after the adapter so the index refers to its pages. A missing "position" opens the
        // first page.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                Jzvd.goOnPlayOnPause();//防止视频重叠播放问题
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses any playing video when the activity leaves the foreground.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd consumes the back press, for example to leave full screen, the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
