/*
 * Wires RushGoodRecFragment's goods list and refresh container to their views under a given root,
 * and later releases them. Both views are required, so a missing id makes binding fail. unbind
 * sets both fields to null and drops the target, and calling it again throws.
 */
package com.lc.orientallove.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RushGoodRecFragment_ViewBinding implements Unbinder {
  private RushGoodRecFragment target;

  public RushGoodRecFragment_ViewBinding(RushGoodRecFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rush_good_list, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rush_good_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RushGoodRecFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
