/*
 * Lists red pockets on the order-confirmation screen, with at most one selected at a time. Each
 * row is a LinearLayout made in code, holding a text block that fills the width and a check image.
 * A tap inverts the tapped item's isChoose and resets all the others in the shared list. It then
 * refreshes every row and passes the full list to OnChoose.date, leaving the caller to find which
 * entry, if any, has isChoose set.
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
import com.lc.orientallove.recycler.item.RedPocketItem;

import java.util.List;

/**
 * 确认订单里选择红包：每行标题、满减说明、有效期和选中标记；单选，再点一次取消；每次变化回调 OnChoose.date。
 */
public class ConfirmOrderPocketAdapter extends DelegateAdapter.Adapter<ConfirmOrderPocketAdapter.ViewHolder> {

    private final Context context;
    private final List<RedPocketItem> list;
    private final OnChoose onChoose;
    /**
     * Created once per adapter and handed back on each onCreateLayoutHelper call.
     */
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();

    public ConfirmOrderPocketAdapter(Context context, List<RedPocketItem> list, OnChoose onChoose) {
        this.context = context;
        this.list = list;
        this.onChoose = onChoose;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 12 dp converted to pixels and truncated: at density 3 this is 36 px on every side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        text.setTextColor(0xFF333333);
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView check = new ImageView(context);
        row.addView(check);
        return new ViewHolder(row, text, check);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RedPocketItem item = list.get(position);
        // Each field is printed as stored. For example, full_subtraction_price 200 and
        // actual_price 20 give the middle line 满200减20.
        holder.text.setText(item.title + "\n满" + item.full_subtraction_price + "减" + item.actual_price
                + "\n" + item.start_time + " - " + item.end_time);
        holder.check.setImageResource(item.isChoose ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured before the reset loop, so a second tap on the chosen pocket turns it
                // off. The value becomes false, the loop clears everything, and the assignment
                // leaves no pocket selected.
                boolean choose = !item.isChoose;
                for (RedPocketItem other : list) {
                    other.isChoose = false;
                }
                item.isChoose = choose;
                // Redraws every row, because the old selection's check image must switch as well.
                notifyDataSetChanged();
                onChoose.date(list);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final ImageView check;

        public ViewHolder(View itemView, TextView text, ImageView check) {
            super(itemView);
            this.text = text;
            this.check = check;
        }
    }

    public interface OnChoose {
        void date(List<RedPocketItem> data);
    }
}
