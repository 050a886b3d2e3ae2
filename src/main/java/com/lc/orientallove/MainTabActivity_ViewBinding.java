/*
 * Attaches MainTabActivity's five view fields and routes clicks on the five tab_layout containers
 * to onViewClicked, and unbind undoes both. Each container is kept in its own field so unbind can
 * remove the listener it set.
 */
package com.lc.orientallove;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainTabActivity_ViewBinding implements Unbinder {
  private MainTabActivity target;

  private View tabLayout1View;

  private View tabLayout2View;

  private View tabLayout3View;

  private View tabLayout4View;

  private View tabLayout5View;

  public MainTabActivity_ViewBinding(MainTabActivity target) {
    // Without a source view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainTabActivity_ViewBinding(final MainTabActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type, and puts the
    // quoted field or method name in the message.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_fl, "field 'containerLayout'", FrameLayout.class);
    target.tabIcon1 = Utils.findRequiredViewAsType(source, R.id.tab_icon1, "field 'tabIcon1'", ImageView.class);
    target.tabTv1 = Utils.findRequiredViewAsType(source, R.id.tab_tv1, "field 'tabTv1'", TextView.class);
    target.tabIcon5 = Utils.findRequiredViewAsType(source, R.id.tab_icon5, "field 'tabIcon5'", ImageView.class);
    target.tabTv5 = Utils.findRequiredViewAsType(source, R.id.tab_tv5, "field 'tabTv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_layout1, "method 'onViewClicked'");
    tabLayout1View = view;
    // The debouncing listener filters rapid repeated clicks before passing the clicked view on,
    // and that view's id selects the slot in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout2, "method 'onViewClicked'");
    tabLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout3, "method 'onViewClicked'");
    tabLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout4, "method 'onViewClicked'");
    tabLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout5, "method 'onViewClicked'");
    tabLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainTabActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first, then each stored container loses its click
    // listener and is released.
    target.containerLayout = null;
    target.tabIcon1 = null;
    target.tabTv1 = null;
    target.tabIcon5 = null;
    target.tabTv5 = null;

    // Each listener holds the activity, so removing it drops the view's reference back to the
    // activity.
    tabLayout1View.setOnClickListener(null);
    tabLayout1View = null;
    tabLayout2View.setOnClickListener(null);
    tabLayout2View = null;
    tabLayout3View.setOnClickListener(null);
    tabLayout3View = null;
    tabLayout4View.setOnClickListener(null);
    tabLayout4View = null;
    tabLayout5View.setOnClickListener(null);
    tabLayout5View = null;
  }
}
