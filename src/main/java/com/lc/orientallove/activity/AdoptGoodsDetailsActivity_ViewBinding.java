/*
 * Binds the adoption goods details page's views for ButterKnife. The constructor finds the list
 * and the refresh layout, stores them in the activity's fields and wires a debounced click on the
 * bottom button to onViewClicked. unbind undoes all of this once and throws if it is called again.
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

public class AdoptGoodsDetailsActivity_ViewBinding implements Unbinder {
  private AdoptGoodsDetailsActivity target;

  private View view7f090191;

  @UiThread
  public AdoptGoodsDetailsActivity_ViewBinding(AdoptGoodsDetailsActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptGoodsDetailsActivity_ViewBinding(final AdoptGoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The description string names this binding in the error ButterKnife raises when the id is
    // missing; the view is kept in a field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_layout, "method 'onViewClicked'");
    view7f090191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptGoodsDetailsActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the anonymous class, which holds a reference to the activity.
    view7f090191.setOnClickListener(null);
    view7f090191 = null;
  }
}
