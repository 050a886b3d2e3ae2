/*
 * Assigns MainShopActivity.tabLayout from main_commonTabLayout, searching the window's decor view
 * when no source view is given, and nulls the field again on unbind.
 */
package com.lc.orientallove;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

public class MainShopActivity_ViewBinding implements Unbinder {
  private MainShopActivity target;

  public MainShopActivity_ViewBinding(MainShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainShopActivity_ViewBinding(MainShopActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_commonTabLayout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MainShopActivity target = this.target;
    // Because target is cleared first, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
