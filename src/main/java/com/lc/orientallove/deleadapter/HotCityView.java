/*
 * Adds one vlayout row that holds a nested grid of hot cities. Binding the row builds a
 * HotCityViewHolder adapter over currentcity.cityItems and sets it on the grid with a four-column
 * GridLayoutManager. The nested adapter then draws each city cell and handles its click.
 */
package com.lc.orientallove.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.orientallove.R;
import com.lc.orientallove.recycler.item.HotCityItem;
import com.lc.orientallove.view.MyRecyclerview;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * @ClassName: HotCityView
  */
public class HotCityView extends DelegateAdapter.Adapter<HotCityView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Source of the city list. Its cityItems is read on each bind, so it must be set by then.
     */
    private HotCityItem currentcity;

    public HotCityView(Activity activity, HotCityItem currentcity) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.currentcity = currentcity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(activity)
                        .inflate(R.layout.item_currnet_hot_city, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new inner adapter and layout manager are created on every bind, so the grid reflects
        // cityItems at that moment. With four columns, ten cities fill three rows of 4, 4 and 2.
        HotCityViewHolder hotCityViewHolder = new HotCityViewHolder(activity, currentcity.cityItems);
        holder.grid.setLayoutManager(new GridLayoutManager(activity, 4));
        holder.grid.setAdapter(hotCityViewHolder);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_city_grid)
        MyRecyclerview grid;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
