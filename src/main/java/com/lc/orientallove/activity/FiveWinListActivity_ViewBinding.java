/*
 * Binds the five-win list page's views for ButterKnife. It finds the list and the refresh layout,
 * then points both tabs' debounced clicks to onViewClicked, passing the tapped view so the
 * activity can tell the tabs apart. unbind clears the fields and listeners once and throws on a
 * second call.
 */
package com.lc.orientallove.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FiveWinListActivity_ViewBinding implements Unbinder {
  private FiveWinListActivity target;

  private View view7f0901b4;

  private View view7f0901b5;

  @UiThread
  public FiveWinListActivity_ViewBinding(FiveWinListActivity target) {
    // Searches the ids from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiveWinListActivity_ViewBinding(final FiveWinListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.five_win_tab_layout1, "method 'onViewClicked'");
    // Each clickable tab is kept in its own field so that unbind can detach its listener.
    view7f0901b4 = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.five_win_tab_layout2, "method 'onViewClicked'");
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FiveWinListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a repeated unbind hits the check
    // above.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops the anonymous classes, which hold references to the activity.
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
  }
}
