/*
 * Connects a HomeFragment to the views of its layout. The constructor looks up each required view
 * in source, casts it to the declared type and assigns it to a field of target. For clickable
 * views it also installs a debounced listener that forwards to the fragment. Those views are held
 * in this object's own fields as well, since some have no target field at all, so that unbind can
 * detach every listener. unbind clears all target fields and listeners, and throws if called a
 * second time.
 */
package com.lc.orientallove.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.lc.orientallove.view.UPMarqueeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; the null check in unbind depends on it.
     */
    private HomeFragment target;

    /**
     * Each field holds a view that received a click listener and is kept only for unbind; the
     * pairing follows the constructor's assignments, for example the first holds back_btn and the
     * second searchBG.
     */
    private View view2131296745;
    private View view2131297546;
    private View view2131298440;
    private View view2131298565;
    private View view2131298566;
    private View view2131297663;
    private View view2131297664;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it, throwing IllegalStateException
        // with the quoted field name if the view is missing or of another type.
        target.barHighLayout = Utils.findRequiredViewAsType(source, R.id.home_bar_high_layout, "field 'barHighLayout'", FrameLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.home_title_search, "field 'search'", LinearLayout.class);
        // Reused for each clickable view, carrying it from lookup through cast to listener setup.
        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'onViewClicked'");
        target.back_btn = Utils.castView(view, R.id.back_btn, "field 'back_btn'", ImageView.class);
        view2131296745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other listeners, this one ignores the clicked view and calls the
                // no-argument onViewClicked.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.home_title_search_bg, "field 'searchBG' and method 'onClick'");
        // Stored as a plain View with no cast, so any view type under this id is accepted.
        target.searchBG = view;
        view2131297546 = view;
        // The debounced listener hands the clicked view to onClick, which the other clickable
        // views in this class share.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.top_banner_view = Utils.findRequiredViewAsType(source, R.id.top_banner_view, "field 'top_banner_view'", LinearLayout.class);
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
        target.king_kong_area_recyclerview = Utils.findRequiredViewAsType(source, R.id.king_kong_area_recyclerview, "field 'king_kong_area_recyclerview'", RecyclerView.class);
        target.king_kong_area_ll = Utils.findRequiredViewAsType(source, R.id.king_kong_area_ll, "field 'king_kong_area_ll'", LinearLayout.class);
        target.upMarqueeView = Utils.findRequiredViewAsType(source, R.id.home_tt_up, "field 'upMarqueeView'", UPMarqueeView.class);
        target.top_line = Utils.findRequiredViewAsType(source, R.id.top_line, "field 'top_line'", RelativeLayout.class);
        target.advRecyclerView = Utils.findRequiredViewAsType(source, R.id.adv_recyvlerView, "field 'advRecyclerView'", RecyclerView.class);
        target.horizontal_recyclerview = Utils.findRequiredViewAsType(source, R.id.horizontal_recyclerview, "field 'horizontal_recyclerview'", RecyclerView.class);
        target.origin_straight_ll = Utils.findRequiredViewAsType(source, R.id.origin_straight_ll, "field 'origin_straight_ll'", LinearLayout.class);
        target.activity_zone_recyclerview = Utils.findRequiredViewAsType(source, R.id.activity_zone_recyclerview, "field 'activity_zone_recyclerview'", RecyclerView.class);
        target.activity_zone_ll = Utils.findRequiredViewAsType(source, R.id.activity_zone_ll, "field 'activity_zone_ll'", LinearLayout.class);
        target.home_tab_bar = Utils.findRequiredViewAsType(source, R.id.home_tab_bar, "field 'home_tab_bar'", RecyclerView.class);
        target.home_recyclerView = Utils.findRequiredViewAsType(source, R.id.home_recyclerView, "field 'home_recyclerView'", RecyclerView.class);
        target.headerviewLayout = Utils.findRequiredViewAsType(source, R.id.headerview_layout, "field 'headerviewLayout'", LinearLayout.class);
        // The field name differs from the id home_scrollChangeScrollView, and error messages use
        // the quoted field name.
        target.nested_scrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollChangeScrollView, "field 'nested_scrollview'", NestedScrollView.class);


        // insideLayout, topSortLayout and sortLayout are required like the rest, so the layout
        // must contain all three.
        target.insideLayout = Utils.findRequiredViewAsType(source, R.id.inside_layout, "field 'insideLayout'", LinearLayout.class);
        target.topSortLayout = Utils.findRequiredViewAsType(source, R.id.top_sort_layout, "field 'topSortLayout'", LinearLayout.class);
        target.sortLayout = Utils.findRequiredViewAsType(source, R.id.sort_layout, "field 'sortLayout'", LinearLayout.class);



        target.new_ll=Utils.findRequiredViewAsType(source,R.id.new_ll,"field 'new_ll'", LinearLayout.class);
        // new_good_view2 and new_good_view3 are cast to FrameLayout and also get listeners, while
        // new_good_view, further down, gets only a listener.
        view = Utils.findRequiredView(source, R.id.new_good_view2, "field 'new_good_view2' and method 'onClick'");
        target.new_good_view2 = Utils.castView(view, R.id.new_good_view2, "field 'new_good_view2'", FrameLayout.class);
        view2131298440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_good_view3, "field 'new_good_view3' and method 'onClick'");
        target.new_good_view3 = Utils.castView(view, R.id.new_good_view3, "field 'new_good_view3'", FrameLayout.class);
        view2131298565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Three parallel sets of title, price, sales volume and image views follow, suffixed with
        // nothing, 2 and 3; none of them gets a listener.
        target.new_good_title_tv = Utils.findRequiredViewAsType(source, R.id.new_good_title_tv, "field 'new_good_title_tv'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_sales_volume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tv_sales_volume'", TextView.class);
        target.new_img = Utils.findRequiredViewAsType(source, R.id.new_img, "field 'new_img'", RoundedImageView.class);
        target.new_good_title_tv2 = Utils.findRequiredViewAsType(source, R.id.new_good_title_tv2, "field 'new_good_title_tv2'", TextView.class);
        target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
        target.tv_sales_volume2 = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume2, "field 'tv_sales_volume2'", TextView.class);
        target.new_img2 = Utils.findRequiredViewAsType(source, R.id.new_img2, "field 'new_img2'", RoundedImageView.class);
        target.new_good_title_tv3 = Utils.findRequiredViewAsType(source, R.id.new_good_title_tv3, "field 'new_good_title_tv3'", TextView.class);
        target.tv_price3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tv_price3'", TextView.class);
        target.tv_sales_volume3 = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume3, "field 'tv_sales_volume3'", TextView.class);
        target.new_img3 = Utils.findRequiredViewAsType(source, R.id.new_img3, "field 'new_img3'", RoundedImageView.class);
        // Only a listener is bound here: a missing view still throws, but no target field is set,
        // so view2131298566 is the only reference unbind has to this view.
        view = Utils.findRequiredView(source, R.id.new_good_view, "method 'onClick'");
        view2131298566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // origin_straight_more and activity_zone_more likewise have no target fields, and both
        // forward to the same onClick.
        view = Utils.findRequiredView(source, R.id.origin_straight_more, "method 'onClick'");
        view2131297663 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_zone_more, "method 'onClick'");
        view2131297664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Throws on a second call, because target is cleared right after the first check passes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is cleared so the fragment holds no views after
        // unbind; the listener-only views never had target fields.
        target.barHighLayout = null;
        target.smartRefreshLayout = null;
        target.bg = null;
        target.search = null;
        target.back_btn = null;
        target.searchBG = null;
        target.top_banner_view = null;
        target.homeBanner = null;
        target.king_kong_area_recyclerview = null;
        target.king_kong_area_ll = null;
        target.upMarqueeView = null;
        target.top_line = null;
        target.advRecyclerView = null;
        target.horizontal_recyclerview = null;
        target.origin_straight_ll = null;
        target.activity_zone_recyclerview = null;
        target.activity_zone_ll = null;
        target.home_tab_bar = null;
        target.home_recyclerView = null;
        target.headerviewLayout = null;
        target.nested_scrollview = null;
        target.insideLayout=null;
        target.topSortLayout=null;
        target.sortLayout=null;
        target.new_ll=null;
        target.new_good_view2 = null;
        target.new_good_view3 = null;
        target.new_good_title_tv = null;
        target.tv_price = null;
        target.tv_sales_volume = null;
        target.new_img = null;
        target.new_good_title_tv2 = null;
        target.tv_price2 = null;
        target.tv_sales_volume2 = null;
        target.new_img2 = null;
        target.new_good_title_tv3 = null;
        target.tv_price3 = null;
        target.tv_sales_volume3 = null;
        target.new_img3 = null;

        // Each listener captures target, so removing them breaks the link from the views back to
        // the fragment; each holder field is nulled after its listener is removed.
        view2131296745.setOnClickListener(null);
        view2131296745 = null;
        view2131297546.setOnClickListener(null);
        view2131297546 = null;
        view2131298440.setOnClickListener(null);
        view2131298440 = null;
        view2131298565.setOnClickListener(null);
        view2131298565 = null;
        view2131298566.setOnClickListener(null);
        view2131298566 = null;
        view2131297663.setOnClickListener(null);
        view2131297663 = null;
        view2131297664.setOnClickListener(null);
        view2131297664 = null;
    }
}
