/*
 * Backs a ViewPager of advert media in which each page is either a video player or a zoomable
 * photo. instantiateItem inflates a fresh page layout, scales it, and shows one of its two views
 * while hiding the other. The page view itself is the key object returned to the pager, so
 * isViewFromObject compares by identity and destroyItem removes that same view. A tap on a photo
 * finishes the hosting activity.
 */
package com.lc.orientallove.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.JzvdStd;

import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.recycler.item.AdvertItem;
import com.lc.orientallove.utils.TextUtil;
import com.lc.orientallove.view.MyJzvdStd;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class VideoPhotoPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<AdvertItem.PicItem> mlist;
    /**
     * Reassigned on every instantiateItem call, so it points to the player of the most recently
     * created page, not necessarily the one on page 0.
     */
    private MyJzvdStd jzvdStd;

    /**
     * Returns whichever player was created last. After the pager builds neighbouring pages, this
     * may be a hidden player from a photo page.
     */
    public JzvdStd getPlayer() {
        return jzvdStd;
    }

    public VideoPhotoPagerAdapter(List<AdvertItem.PicItem> list, Context context) {
        this.mlist = list;
        this.mContext = context;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated without a parent because the pager adds it to the container itself further
        // down.
        View view = View.inflate(mContext, R.layout.vider_item_photo, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        jzvdStd = (MyJzvdStd) view.findViewById(R.id.jz_video);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.img_photo);

        // The first page shows the video when one is set
        if (position == 0 && !TextUtil.isNull(mlist.get(0).videoUrl)) {
            photoView.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.VISIBLE);
            Log.e("video=", mlist.get(0).videoUrl);
            jzvdStd.setUp(mlist.get(0).videoUrl, "", 0);
            // The video snapshot image fills the player's poster until playback starts.
            GlideLoader.getInstance().load(mContext, mlist.get(0).video_snapshot, jzvdStd.posterImageView);
            jzvdStd.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });


        } else {
            jzvdStd.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            // Loads the picture for this position. For example, with a video on item 0, page 1
            // shows item 1's picUrl.
            GlideLoader.getInstance().load(mContext, mlist.get(position).picUrl, photoView);
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float v, float v1) {
                    ((BaseActivity) mContext).finish();
                }
            });
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the inflated view itself as the page key.
        return view == object;
    }
}
