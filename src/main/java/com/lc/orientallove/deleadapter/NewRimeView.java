/*
 * Renders a single row for the current flash-sale session using a CellHolder. The image is hidden,
 * the text slot shows the session name, and the price slot shows the end time after a 距结束 prefix.
 */
package com.lc.orientallove.deleadapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lc.orientallove.recycler.item.RushsItem;


/**
 * 限时抢购当前场次：场次名和结束时间。tag 区分各场次的页面。
 */
public class NewRimeView extends DelegateAdapter.Adapter<CellHolder> {

    private final Activity activity;
    private final RushsItem rushsItem;
    public final String tag;

    public NewRimeView(Activity activity, RushsItem rushsItem, String tag) {
        this.activity = activity;
        this.rushsItem = rushsItem;
        this.tag = tag;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CellHolder.create(activity, 0);
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        // GONE rather than INVISIBLE, so the hidden image takes no space in the row.
        holder.image.setVisibility(View.GONE);
        holder.text.setText(rushsItem.interval_name);
        // end_time is printed exactly as stored, with no countdown or formatting applied.
        holder.price.setText("距结束 " + rushsItem.end_time);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
