/*
 * Binds views from an inflated layout into fields of a HomeFragmentSingleCommon and attaches click
 * handlers to four of those views, each forwarding to the fragment's onClick. The constructor does
 * all the lookups and wiring at once. The four stored view fields let unbind later remove those
 * listeners. unbind must be called at most once per binding: it nulls the target's view fields and
 * detaches every listener, and a second call throws.
 */
package com.lc.orientallove.fragment.home_single_common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.lc.orientallove.view.BezierAnim;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragmentSingleCommon_ViewBinding implements Unbinder {
    private HomeFragmentSingleCommon target;
    /**
     * These four fields keep the views that received click listeners, so unbind can detach those
     * listeners and drop the references.
     */
    private View view7f0906a1;
    private View view7f0906c1;
    private View view7f090684;
    private View view7f0900fd;

    /**
     * Each required lookup throws if source lacks the id or the view has the wrong type, so the
     * layout must contain every id used here; the quoted string names the field or method for that
     * error message.
     */
    public HomeFragmentSingleCommon_ViewBinding(final HomeFragmentSingleCommon target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RecyclerView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
        target.view = Utils.findRequiredView(source, R.id.home_title_view, "field 'view'");
        // gotop needs both a field and a click handler, so the raw view is found once, then cast
        // into the field and given a listener.
        View view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
        target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
        view7f0906a1 = view;
        // Every listener forwards to the same target.onClick, which must tell the views apart by
        // the view passed in; the debouncing base class ignores repeated clicks arriving in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.searchBG = Utils.findRequiredView(source, R.id.home_title_search_bg, "field 'searchBG'");
        target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
        view7f0906c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.topSortLayout = Utils.findRequiredViewAsType(source, R.id.top_sort_layout, "field 'topSortLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
        target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
        view7f090684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
        target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
        target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
        // The back view gets only a click handler and no field on the target, so view7f0900fd is
        // its only reference.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f0900fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragmentSingleCommon target = this.target;
        // Clearing this.target before anything else makes a second unbind fail here instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerview = null;
        target.bg = null;
        target.view = null;
        target.gotop = null;
        target.searchBG = null;
        target.back_btn = null;
        target.search = null;
        target.topSortLayout = null;
        target.addcar = null;
        target.addcarImage = null;
        target.addcarNumber = null;
        target.bz = null;

        // Detaching the listeners releases the anonymous listeners, which capture the fragment
        // through target.
        view7f0906a1.setOnClickListener(null);
        view7f0906a1 = null;
        view7f0906c1.setOnClickListener(null);
        view7f0906c1 = null;
        view7f090684.setOnClickListener(null);
        view7f090684 = null;
        view7f0900fd.setOnClickListener(null);
        view7f0900fd = null;
    }
}
