/*
 * Adapts a list of CityItem into city cells that each show a city name; HotCityView uses it as its
 * grid adapter. Clicking a name happens only when the static CityChooseActivity.AddressCallBack is
 * set. In that case the name goes to the callback, is saved as the near city in the base
 * preferences, and CityChooseActivity is finished.
 */
package com.lc.orientallove.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.CityChooseActivity;
import com.lc.orientallove.recycler.item.CityItem;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * @ClassName: HotCityViewHolder
  */
public class HotCityViewHolder extends DelegateAdapter.Adapter<HotCityViewHolder.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The city list. getItemCount returns its size, so it must not be null.
     */
    private List<CityItem> wntjItem;

    public HotCityViewHolder(Activity activity, List<CityItem> wntjItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(activity)
                        .inflate(R.layout.item_hot_city, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes straight into wntjItem, and the click listener below captures this
        // item.
        CityItem classilyItem = wntjItem.get(position);
        holder.title.setText(classilyItem.name);

        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a registered callback the click does nothing: nothing is saved and the
                // chooser stays open.
                if (CityChooseActivity.AddressCallBack != null) {
                    CityChooseActivity.AddressCallBack.onAddress(classilyItem.name);
                    BaseApplication.basePreferences.saveNearCity(classilyItem.name);
                    // Runs after the callback and the save, closing the chooser once the choice is
                    // recorded.
                    ActivityStack.finishActivity(CityChooseActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_city_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
