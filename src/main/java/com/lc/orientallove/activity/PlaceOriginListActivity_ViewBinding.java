/*
 * Binds PlaceOriginListActivity's grid and refresh layout to views in its content and clears them
 * on unbind. Both lookups throw if the id is missing or the view has another type, and a second
 * unbind throws because target was already cleared.
 */
package com.lc.orientallove.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlaceOriginListActivity_ViewBinding implements Unbinder {
  private PlaceOriginListActivity target;

  public PlaceOriginListActivity_ViewBinding(PlaceOriginListActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public PlaceOriginListActivity_ViewBinding(PlaceOriginListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.product_smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlaceOriginListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
