/*
 * Adds one fixed row to a vlayout DelegateAdapter: it inflates home_zjtj_item through the scale
 * helper and stacks it with a LinearLayoutHelper. Binding sets nothing, so the row shows exactly
 * what the layout file contains.
 */
package com.lc.orientallove.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.orientallove.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * @ClassName: HomeTitleAdapter
  */
public class HomeTitleAdapter extends DelegateAdapter.Adapter<HomeTitleAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;

    public HomeTitleAdapter(Activity activity) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(activity)
                        .inflate(R.layout.home_zjtj_item, parent, false)));
    }

    /**
     * No data to bind; the row is static layout.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }


    @Override
    public int getItemViewType(int position) {
        // The single row always reports view type 7.
        return 7;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Declares no bound fields, so ButterKnife.bind has no views to assign here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
