/*
 * Renders a vlayout section with one row per hot-list entry. Each row shows an image, title, view
 * count and goods count, and tapping it opens HotDetailsActivity for that entry. getItemCount and
 * onBindViewHolder read the public wntjItem list directly on each call, so its size and contents
 * decide what appears. Every row reports view type 0 and shares one LinearLayoutHelper.
 */
package com.lc.orientallove.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.HotDetailsActivity;
import com.lc.orientallove.entity.HotListItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * @ClassName: HotspotView
  */
public class HotspotView extends DelegateAdapter.Adapter<HotspotView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Public, and read directly by the item count and by binding, so edits to this list change
     * what the rows show.
     */
    public List<HotListItem.ResultBean.DataBean> wntjItem;
    private Context mContext;

    public HotspotView(Activity activity, List<HotListItem.ResultBean.DataBean> wntjItem, Context context) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        this.mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(activity)
                        .inflate(R.layout.hotspot, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes straight into wntjItem, and the click listener captures this entry.
        HotListItem.ResultBean.DataBean plateItem = wntjItem.get(position);
        
        // Loads the entry's file into pic through GlideLoader, using the activity as context.
        GlideLoader.getInstance().load(activity, plateItem.file, holder.pic);
        holder.title.setText(plateItem.title);
        // Both counts get a fixed suffix appended; for example, hits 120 is shown as "120人浏览".
        holder.number.setText(plateItem.hits + "人浏览");
        holder.goodsnumber.setText(plateItem.goods_number + "件商品");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry's article_id is sent under the extra key "order_id".
                activity.startActivity(new Intent(activity, HotDetailsActivity.class)
                        .putExtra("order_id", plateItem.article_id));
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hotspot_pic)
        ImageView pic;
        @BindView(R.id.hotspot_title)
        TextView title;
        @BindView(R.id.hotspot_number)
        TextView number;
        @BindView(R.id.hotspot_goodsnumber)
        TextView goodsnumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
