/*
 * Connects four views of MainTabHomeFragment to its fields and sends clicks on the city label, the
 * search bar and the scan button to onViewClicked. The search and scan views are not stored on the
 * fragment and are held here only so their listeners can be removed. unbind clears the fields and
 * detaches all three listeners, and a second call throws.
 */
package com.lc.orientallove.fragment.main_tab;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainTabHomeFragment_ViewBinding implements Unbinder {
  private MainTabHomeFragment target;

  private View view7f09068b;

  private View view7f0906b0;

  private View view7f0906ae;

  public MainTabHomeFragment_ViewBinding(final MainTabHomeFragment target, View source) {
    this.target = target;

    View view;
    target.barHightView = Utils.findRequiredViewAsType(source, R.id.home_bar_hight_view, "field 'barHightView'", TextView.class);
    // homeCityTv is both a field and a click target, so the lookup and the cast are done as
    // separate steps.
    view = Utils.findRequiredView(source, R.id.home_city_tv, "field 'homeCityTv' and method 'onViewClicked'");
    target.homeCityTv = Utils.castView(view, R.id.home_city_tv, "field 'homeCityTv'", TextView.class);
    view7f09068b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Binds a method only, with no field. The quoted text is what the error message shows if this
    // ID is missing from the layout.
    view = Utils.findRequiredView(source, R.id.home_search_layout, "method 'onViewClicked'");
    view7f0906b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_scan_tv, "method 'onViewClicked'");
    view7f0906ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainTabHomeFragment target = this.target;
    // Clearing target before the work makes a second unbind fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barHightView = null;
    target.homeCityTv = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Each listener holds the fragment, so removing it stops these views from keeping the fragment
    // alive.
    view7f09068b.setOnClickListener(null);
    view7f09068b = null;
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
    view7f0906ae.setOnClickListener(null);
    view7f0906ae = null;
  }
}
