/*
 * Wraps a carousel Banner as a one-row section at the top of the home page. Each bind copies the
 * ThemeBean list into fresh BannerItem objects and hands them to a new ImageCommonAdapter. The
 * banner therefore shows the list as it stands at bind time.
 */
package com.lc.orientallove.deleadapter.home_single_common;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lc.orientallove.adapter.banner.ImageCommonAdapter;
import com.lc.orientallove.entity.BannerItem;
import com.lc.orientallove.recycler.item.ThemeBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部广告轮播：图片与跳转同其它页的广告图（ImageCommonAdapter：type 0 网页，1 商品，2 店铺）。
 */
public class HomeSingleCommonBanner extends DelegateAdapter.Adapter<HomeSingleCommonBanner.ViewHolder> {

    private final FragmentActivity activity;
    private final List<ThemeBean> list;

    public HomeSingleCommonBanner(FragmentActivity activity, List<ThemeBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Banner banner = new Banner(activity);
        banner.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (180 * activity.getResources().getDisplayMetrics().density)));
        banner.addBannerLifecycleObserver(activity);
        banner.setIndicator(new RectangleIndicator(activity));
        return new ViewHolder(banner);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new list is built on each bind. The list field must be non-null. An empty list still
        // produces a banner, just with no pages, because getItemCount is always 1.
        List<BannerItem> items = new ArrayList<>();
        for (ThemeBean bean : list) {
            BannerItem item = new BannerItem();
            // A null file becomes an empty string, so BannerItem.file is never null.
            item.file = bean.file == null ? "" : bean.file;
            item.title = bean.title;
            item.content = bean.content;
            // 服务器给的 type 是字符串，空的（占位图）不跳转
            try {
                // Example: "2" parses to 2. Null, an empty string, or " 1" with spaces around it
                // all throw NumberFormatException and end up as -1.
                item.type = Integer.parseInt(bean.type);
            } catch (NumberFormatException e) {
                item.type = -1;
            }
            items.add(item);
        }
        // Setting a new adapter on each bind replaces the previous page set rather than merging
        // with it.
        holder.banner.setAdapter(new ImageCommonAdapter(activity, items));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final Banner banner;

        public ViewHolder(View itemView) {
            super(itemView);
            this.banner = (Banner) itemView;
        }
    }
}
