/*
 * Shows one full-width theme image and turns a tap into navigation chosen by the ThemeBean's type
 * string. Type 0 opens WebActivity with the title and content. Type 1 treats content as a goods id
 * for GoodDeatilsActivity. Type 2 passes content as store_id to ShopDetailsActivity. Any other
 * value, or null, does nothing.
 */
package com.lc.orientallove.deleadapter.home_multiple_old;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lc.orientallove.activity.GoodDeatilsActivity;
import com.lc.orientallove.activity.ShopDetailsActivity;
import com.lc.orientallove.activity.WebActivity;
import com.lc.orientallove.recycler.item.ThemeBean;
import com.lc.orientallove.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * 首页主题图：一张通栏图，点图按 type 跳转（同广告图：0 网页，1 商品，2 店铺）。
 */
public class HomeOneImageAdapter extends DelegateAdapter.Adapter<HomeOneImageAdapter.ViewHolder> {

    private final FragmentActivity activity;
    private final ThemeBean themeBean;

    public HomeOneImageAdapter(FragmentActivity activity, ThemeBean themeBean) {
        this.activity = activity;
        this.themeBean = themeBean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Height is fixed at 120 dp, for example 360 px at density 3. CENTER_CROP fills that box
        // and trims whatever overflows.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (120 * activity.getResources().getDisplayMetrics().density)));
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().load(activity, themeBean.file, holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.notFastClick gates repeated taps: when it returns false, the tap is
                // dropped before any activity starts.
                if (!Utils.notFastClick()) {
                    return;
                }
                // The constants sit on the left of equals, so a null type falls through every
                // branch without an exception.
                if ("0".equals(themeBean.type)) {
                    WebActivity.startActivitys(activity, themeBean.title, themeBean.content);
                } else if ("1".equals(themeBean.type)) {
                    GoodDeatilsActivity.StartActivity(activity, themeBean.content);
                } else if ("2".equals(themeBean.type)) {
                    activity.startActivity(new Intent(activity, ShopDetailsActivity.class)
                            .putExtra("store_id", themeBean.content));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder passes the ImageView itself as the item
            // view.
            this.image = (ImageView) itemView;
        }
    }
}
