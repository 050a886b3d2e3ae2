/*
 * Shows one home-page row with a "头条" label followed by a UPMarqueeView that scrolls through
 * hot-topic titles. Each bind turns every HotspotItem into an inflated item_view line, and each
 * line opens HotDetailsActivity when tapped. The segment always reports one item, so the row keeps
 * its place even when the list is empty.
 */
package com.lc.orientallove.deleadapter.home_single_common;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.HotDetailsActivity;
import com.lc.orientallove.recycler.item.HotspotItem;
import com.lc.orientallove.view.UPMarqueeView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页滑动头条：“头条”字样后面逐条滚动热点标题，点标题进头条详情（同 HomeFragment 的跑马灯）。
 */
public class HomeSingleCommonHeadlineAdapter extends DelegateAdapter.Adapter<HomeSingleCommonHeadlineAdapter.ViewHolder> {

    private final FragmentActivity activity;
    private final List<HotspotItem> list;

    public HomeSingleCommonHeadlineAdapter(FragmentActivity activity, List<HotspotItem> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single full-width block, which matches the one item reported by getItemCount.
        return new SingleLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, 0, padding, 0);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView label = new TextView(activity);
        label.setText("头条");
        label.setTextColor(0xFFE5322D);
        row.addView(label);
        UPMarqueeView marquee = new UPMarqueeView(activity);
        // Width 0 with weight 1 gives the marquee all the width left after the label.
        row.addView(marquee, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return new ViewHolder(row, marquee);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The marquee lines are rebuilt from the whole list on every bind, so a notify after the
        // list changes shows the new titles.
        List<View> views = new ArrayList<>();
        for (final HotspotItem item : list) {
            // Inflated without a parent; the marquee receives the views through setViews below.
            LinearLayout line = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_view, null);
            // Scales the inflated line with ScaleScreenHelperFactory before it is shown.
            ScaleScreenHelperFactory.getInstance().loadViewGroup(line);
            ((TextView) line.findViewById(R.id.tv1)).setText(item.title);
            line.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The article_id is sent under the extra key "order_id", so the detail page
                    // reads that key.
                    activity.startActivity(new Intent(activity, HotDetailsActivity.class).putExtra("order_id", item.article_id));
                }
            });
            views.add(line);
        }
        holder.marquee.setViews(views);
    }

    @Override
    public int getItemCount() {
        // Always one row, no matter how many headlines there are.
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final UPMarqueeView marquee;

        public ViewHolder(View itemView, UPMarqueeView marquee) {
            super(itemView);
            this.marquee = marquee;
        }
    }
}
