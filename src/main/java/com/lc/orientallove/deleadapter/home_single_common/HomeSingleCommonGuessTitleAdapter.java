package com.lc.orientallove.deleadapter.home_single_common;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

/**
 * 首页“猜你喜欢”的标题条。
 */
public class HomeSingleCommonGuessTitleAdapter extends DelegateAdapter.Adapter<HomeSingleCommonGuessTitleAdapter.ViewHolder> {

    private final FragmentActivity activity;

    public HomeSingleCommonGuessTitleAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        TextView title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding, padding, padding, padding);
        title.setTextColor(0xFF333333);
        title.setTextSize(16);
        title.setText("猜你喜欢");
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(title);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
