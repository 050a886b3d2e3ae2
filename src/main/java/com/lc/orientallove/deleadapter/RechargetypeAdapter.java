/*
 * Lists payment methods as rows of icon, name and check image, and keeps exactly one chosen once
 * the user taps. A tap sets isChoose on the tapped RechargeTypeItem and clears it on all others in
 * the shared list. It then refreshes every row and reports the tapped item through OnType.type.
 * Unlike a toggle, tapping the row that is already chosen keeps it chosen and reports it again.
 */
package com.lc.orientallove.deleadapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.orientallove.R;
import com.lc.orientallove.recycler.item.RechargeTypeItem;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 支付方式列表（收银台）：图标、名称、选中标记；单选，点一行回调 OnType.type。
 */
public class RechargetypeAdapter extends DelegateAdapter.Adapter<RechargetypeAdapter.ViewHolder> {

    private final Context context;
    private final List<RechargeTypeItem> list;
    private final OnType onType;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();

    public RechargetypeAdapter(Context context, List<RechargeTypeItem> list, OnType onType) {
        this.context = context;
        this.list = list;
        this.onType = onType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 14 dp in pixels. This value also sizes the icon and the name's side padding: density 2
        // gives 28 px padding and a 56 px square icon.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(context);
        // A square icon with sides twice the padding, which is 28 dp.
        row.addView(icon, new LinearLayout.LayoutParams(padding * 2, padding * 2));
        TextView name = new TextView(context);
        // The single-argument setTextSize uses sp units, so the name scales with the user's
        // font-size setting.
        name.setTextSize(15);
        name.setTextColor(0xFF333333);
        name.setPadding(padding, 0, padding, 0);
        // Zero width with weight 1 makes the name fill the middle and pushes the check image to
        // the right edge.
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView check = new ImageView(context);
        row.addView(check);
        return new ViewHolder(row, icon, name, check);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RechargeTypeItem item = list.get(position);
        GlideLoader.getInstance().load(context, item.file, holder.icon);
        holder.name.setText(item.name);
        holder.check.setImageResource(item.isChoose ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (RechargeTypeItem other : list) {
                    // Reference comparison: only the very object bound to this row is marked. Two
                    // items with equal-looking fields therefore never both end up chosen.
                    other.isChoose = other == item;
                }
                // Any row may change its check image, so the whole list is redrawn before the
                // callback runs.
                notifyDataSetChanged();
                onType.type(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon, check;
        public final TextView name;

        public ViewHolder(View itemView, ImageView icon, TextView name, ImageView check) {
            super(itemView);
            this.icon = icon;
            this.name = name;
            this.check = check;
        }
    }

    public interface OnType {
        void type(RechargeTypeItem type);
    }
}
