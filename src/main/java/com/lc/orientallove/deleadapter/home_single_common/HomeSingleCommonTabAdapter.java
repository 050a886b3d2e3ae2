package com.lc.orientallove.deleadapter.home_single_common;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.orientallove.recycler.item.NewHomeBannerBean;
import com.lc.orientallove.recycler.item.SalesItem;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页热词区：上、中、下三组热词（SalesItem 的 list_top、list、list_bottom）依次排成一列，每条图标加文字。
 * HomeFragment 把它放在普通列表里，HomeFragmentSingleCommon 把它作为 vlayout 的一段。
 */
public class HomeSingleCommonTabAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTabAdapter.ViewHolder> {

    private final FragmentActivity activity;
    private final List<NewHomeBannerBean> list = new ArrayList<>();

    public HomeSingleCommonTabAdapter(FragmentActivity activity, SalesItem salesItem) {
        this.activity = activity;
        fill(salesItem);
    }

    public void setNewData(SalesItem salesItem) {
        fill(salesItem);
        notifyDataSetChanged();
    }

    private void fill(SalesItem salesItem) {
        list.clear();
        if (salesItem != null) {
            list.addAll(salesItem.list_top);
            list.addAll(salesItem.list);
            list.addAll(salesItem.list_bottom);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(activity);
        row.addView(image, new LinearLayout.LayoutParams(padding * 4, padding * 4));
        TextView text = new TextView(activity);
        text.setTextColor(0xFF333333);
        text.setPadding(padding, 0, 0, 0);
        row.addView(text);
        return new ViewHolder(row, image, text);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewHomeBannerBean bean = list.get(position);
        GlideLoader.getInstance().load(activity, bean.img, holder.image);
        holder.text.setText(bean.title != null ? bean.title : bean.name);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView text;

        public ViewHolder(View itemView, ImageView image, TextView text) {
            super(itemView);
            this.image = image;
            this.text = text;
        }
    }
}
