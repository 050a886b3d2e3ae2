/*
 * Base class for sections that are a single line of text. It builds one padded, horizontally
 * centered TextView and fills it from text() each time the row is bound. Subclasses pass the
 * Activity up and implement only text(). The layout, the view creation and the fixed row count of
 * 1 all come from here.
 */
package com.lc.orientallove.deleadapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;


/**
 * 只有一行字的区块（标题条、日期条、空页面），子类给出这行字。
 */
public abstract class TextBarView extends DelegateAdapter.Adapter<TextBarView.ViewHolder> {

    protected final Activity activity;

    protected TextBarView(Activity activity) {
        this.activity = activity;
    }

    /** 区块显示的文字 */
    protected abstract CharSequence text();

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new SingleLayoutHelper is returned on each call. With getItemCount fixed at 1, the
        // section is always exactly one row.
        return new SingleLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 8 dp in whole pixels, for example 16 px at density 2.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        TextView text = new TextView(activity);
        text.setGravity(Gravity.CENTER_HORIZONTAL);
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(0xFF333333);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(text);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // text() is called on every bind, so a subclass that returns changed data shows the change
        // once the row is rebound.
        holder.text.setText(text());
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
