/*
 * Binds four views from a view tree onto fields of MyLuckDrawActivity and clears them on unbind.
 * The title, tab bar, refresh layout and record list are each looked up by id and cast to the
 * field's type.
 */
package com.lc.orientallove.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.lc.orientallove.view.MyRecyclerview;
import com.lc.orientallove.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLuckDrawActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. Null marks the binding as released.
   */
  private MyLuckDrawActivity target;

  @UiThread
  public MyLuckDrawActivity_ViewBinding(MyLuckDrawActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLuckDrawActivity_ViewBinding(MyLuckDrawActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes construction fail
    // instead of leaving a null field.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.luck_draw_tab, "field 'mTab'", OrderFiveTabBar.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.luck_draw_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.luck_draw_record_rec, "field 'recyclerview'", MyRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLuckDrawActivity target = this.target;
    // A second unbind fails fast rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binder no longer holds the
    // activity.
    this.target = null;

    target.mTitleName = null;
    target.mTab = null;
    target.smartRefreshLayout = null;
    target.recyclerview = null;
  }
}
