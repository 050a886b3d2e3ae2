/*
 * Supplies a one-row vlayout section holding a tab bar with four tabs (allclassfy, fjmd, znpx,
 * sx). Each tab click restyles the tab labels and the all-classify arrow and posts a
 * FjmdTableClickEvent of a tab-specific type on the default EventBus. The all-classify click only
 * builds the popup. showPop later fills it, shows it under the tab layout, and restores the tab
 * style when it is dismissed. Every handler and showPop act on the holder stored in the viewHolder
 * field, not on the holder argument, so the adapter is built around its single row.
 */
package com.lc.orientallove.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.orientallove.R;
import com.lc.orientallove.entity.MultipleView;
import com.lc.orientallove.eventbus.FjmdTableClickEvent;
import com.lc.orientallove.popup.FjmdSxTypePopup;
import com.lc.orientallove.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeTabAdapter extends DelegateAdapter.Adapter<HomeTabAdapter.ViewHolder> {

    /**
     * Created once in the constructor and returned from onCreateLayoutHelper, so the section is
     * laid out as a plain linear list.
     */
    private LayoutHelper layoutHelper;
    private Context context;

    /**
     * Written by showPop from its caller; nothing in this class reads it.
     */
    public int type = 0;
    private List<MultipleView> list;
    /**
     * The most recently created holder. The bind code, the click handlers and showPop all go
     * through this field.
     */
    private ViewHolder viewHolder;
    /**
     * Rebuilt on every all-classify click and null until the first one, so showPop must come after
     * such a click.
     */
    private FjmdSxTypePopup popup;

    public HomeTabAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, then runs the view group through the scale
        // helper before wrapping it. The holder is also kept in viewHolder for later use.
        viewHolder = new ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(context)
                        .inflate(R.layout.fjmd_classfy_tab_item, parent, false)));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Applies the ChangeUtils highlight to the all-classify label and icon on every bind, so
        // that tab starts out looking selected.
        ChangeUtils.setTextColor((TextView) viewHolder.mFjmdTabAllclassfy.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1));

        holder.mFjmdTabAllclassfy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each item choice writes the item's name into the all-classify label, posts
                // GOODTYPECHOOSE carrying the item's position, and closes the popup.
                popup = new FjmdSxTypePopup(context, new FjmdSxTypePopup.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(MultipleView view) {
                        ((TextView) viewHolder.mFjmdTabAllclassfy.getChildAt(0)).setText(view.name);
                        FjmdTableClickEvent event = new FjmdTableClickEvent(FjmdTableClickEvent.EventType.GOODTYPECHOOSE);
                        event.position = view.position;
                        EventBus.getDefault().post(event);
                        popup.dismiss();
                    }
                });

                // Marks all-classify as active: it highlights the label, switches the arrow to the
                // up icon and tints it, and resets the znpx and fjmd labels to color s20.
                ChangeUtils.setTextColor((TextView) viewHolder.mFjmdTabAllclassfy.getChildAt(0));
                ((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                ChangeUtils.setImageColor((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1));
                ((TextView) viewHolder.mFjmdTabZnpx.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.s20));
                ((TextView) viewHolder.mFjmdTabFjmd.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.s20));
                // The popup is built but not shown here; it appears only when showPop is called.
                EventBus.getDefault().post(new FjmdTableClickEvent(FjmdTableClickEvent.EventType.AllCLASSFY));
            }
        });

        holder.mFjmdTabFjmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights fjmd, resets znpx to s20, and puts the all-classify arrow back to the
                // default icon. The all-classify label color is left unchanged.
                ChangeUtils.setTextColor(((TextView) viewHolder.mFjmdTabFjmd.getChildAt(0)));
                ((TextView) viewHolder.mFjmdTabZnpx.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.s20));
                ((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColor((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1));

                EventBus.getDefault().post(new FjmdTableClickEvent(FjmdTableClickEvent.EventType.NEARSHOP));
            }
        });

        holder.mFjmdTabZnpx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TextView) viewHolder.mFjmdTabFjmd.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.s20));
                ((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                // Mirrors the fjmd handler with the roles swapped: fjmd is reset and znpx is
                // highlighted before PAIXU is posted.
                ChangeUtils.setImageColor((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1));
                ChangeUtils.setTextColor((TextView) viewHolder.mFjmdTabZnpx.getChildAt(0));
                EventBus.getDefault().post(new FjmdTableClickEvent(FjmdTableClickEvent.EventType.PAIXU));
            }
        });

        holder.mFjmdTabSx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sx tab changes no styling and only announces itself.
                EventBus.getDefault().post(new FjmdTableClickEvent(FjmdTableClickEvent.EventType.SHAIXUAN));
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row: the tab bar.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 3 for the row, the same value HotCityView uses.
        return 3;
    }

    /**
     * The casts in this adapter rely on this structure: the fjmd and znpx tabs hold a TextView at
     * child 0, and all-classify holds a TextView at child 0 and an ImageView at child 1.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fjmd_tab_allclassfy)
        LinearLayout mFjmdTabAllclassfy;
        @BindView(R.id.fjmd_tab_fjmd)
        LinearLayout mFjmdTabFjmd;
        @BindView(R.id.fjmd_tab_znpx)
        LinearLayout mFjmdTabZnpx;
        @BindView(R.id.fjmd_tab_sx)
        LinearLayout mFjmdTabSx;
        @BindView(R.id.fjmd_tab_layout)
        LinearLayout tabLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Stores list and type, loads the list into the popup the last all-classify click created, and
     * drops the popup below tabLayout. The dismiss listener set afterwards turns the all-classify
     * label to main_color, switches the arrow to the down icon, and then reapplies the ChangeUtils
     * highlight to the label.
     */
    public void showPop(List<MultipleView> list, int type) {
        this.list = list;
        this.type = type;
        popup.load(list);
        popup.showAsDropDown(viewHolder.tabLayout);

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((TextView) viewHolder.mFjmdTabAllclassfy.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.main_color));
                ((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                ChangeUtils.setTextColor((TextView) viewHolder.mFjmdTabAllclassfy.getChildAt(0));
            }
        });
    }

}
