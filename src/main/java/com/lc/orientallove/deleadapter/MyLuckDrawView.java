/*
 * Shows one text row per entry of a lucky-draw record list. Each row is a padded TextView built in
 * code. Its label depends only on the row's position, not on the entry's fields.
 */
package com.lc.orientallove.deleadapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.orientallove.recycler.item.MyLuckDrawItem;

import java.util.List;

/**
 * 我的抽奖记录列表，一条记录一行。
 */
public class MyLuckDrawView extends DelegateAdapter.Adapter<MyLuckDrawView.ViewHolder> {

    private final Context context;
    /**
     * Public and not final, so callers may replace the list. getItemCount reads it fresh each
     * time, but the RecyclerView only picks up a change after a notify call.
     */
    public List<MyLuckDrawItem> myLuckDrawItems;

    public MyLuckDrawView(Context context, List<MyLuckDrawItem> myLuckDrawItems) {
        this.context = context;
        this.myLuckDrawItems = myLuckDrawItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 12 dp as whole pixels, for example 24 px at density 2.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView text = new TextView(context);
        text.setTextColor(0xFF333333);
        text.setPadding(padding, padding, padding, padding);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(text);
    }

    /**
     * Numbers rows from 1: position 0 shows 抽奖记录 1 and position 4 shows 抽奖记录 5.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText("抽奖记录 " + (position + 1));
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows rather than an exception.
        return myLuckDrawItems == null ? 0 : myLuckDrawItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
