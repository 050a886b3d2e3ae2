/*
 * Fills a carousel in which each entry is shown either as a video player or as a static image.
 * onBindView checks whether the entry has a video URL. If it does, the player is shown and set up;
 * if not, the background image is shown. The hidden view is made INVISIBLE rather than GONE, so it
 * keeps its layout space.
 */
package com.lc.orientallove.adapter.banner;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.JzvdStd;

import com.lc.orientallove.R;
import com.lc.orientallove.adapter.banner.viewholder.VideoBannerHolder;
import com.lc.orientallove.entity.VideoBannerItem;
import com.lc.orientallove.utils.TextUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class VideoBannerAdapter extends BannerAdapter<VideoBannerItem, VideoBannerHolder> {
    private Context context;

    public VideoBannerAdapter(Context context, List<VideoBannerItem> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public VideoBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.item_video_banner_view);

        return new VideoBannerHolder(view);
    }

    @Override
    public void onBindView(VideoBannerHolder holder, VideoBannerItem item, int position, int size) {
        // A null or empty video_url selects the image branch, which then loads img_url instead.
        if (!TextUtil.isNull(item.video_url)) {
            holder.myJzvdStd.setVisibility(View.VISIBLE);
            holder.imgBg.setVisibility(View.INVISIBLE);
            // This is a static field on JzvdStd, so setting it here hides the tool bar for every
            // JzvdStd in the process, not just this banner.
            JzvdStd.TOOL_BAR_EXIST = false;
            holder.myJzvdStd.setUp(item.video_url, "", 0);
            Log.e("video-banner", "pos=" + position);
            // The poster is loaded from the video URL itself, because this item type has no
            // separate snapshot field.
            GlideLoader.getInstance().load(context, item.video_url, holder.myJzvdStd.posterImageView);

        } else {
            holder.imgBg.setVisibility(View.VISIBLE);
            holder.myJzvdStd.setVisibility(View.INVISIBLE);
            GlideLoader.getInstance().load(context, item.img_url, holder.imgBg);
            // Here img_url must be non-null, because Log.e throws on a null message.
            Log.e("videobanner-", item.img_url);
            Log.e("video-banner", "pos=" + position);
        }
    }
}
