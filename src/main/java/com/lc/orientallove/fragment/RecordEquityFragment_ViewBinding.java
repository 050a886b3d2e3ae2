/*
 * Wires RecordEquityFragment's list and pull-to-refresh container to the matching views under a
 * given root, and later releases them. The constructor must run first. unbind sets the fragment's
 * view fields to null so it holds no views, and a second unbind call throws because the stored
 * target is already cleared.
 */
package com.lc.orientallove.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordEquityFragment_ViewBinding implements Unbinder {
  private RecordEquityFragment target;

  public RecordEquityFragment_ViewBinding(RecordEquityFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.equity_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.equity_smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecordEquityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
