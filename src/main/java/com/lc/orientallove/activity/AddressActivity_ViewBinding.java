/*
 * Wires AddressActivity's views by id and routes its address_add click to onClick, then undoes
 * both in unbind. The constructors look up each required view under the given root. unbind nulls
 * the fields and detaches the click listener, so it may run only once.
 */
package com.lc.orientallove.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.lc.orientallove.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View view7f090088;

  public AddressActivity_ViewBinding(AddressActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mAddressRec = Utils.findRequiredViewAsType(source, R.id.address_rec, "field 'mAddressRec'", MyRecyclerview.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.address_add, "field 'mAddressAdd' and method 'onClick'");
    target.mAddressAdd = Utils.castView(view, R.id.address_add, "field 'mAddressAdd'", TextView.class);
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.address_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mAddressRec = null;
    target.mAddressAdd = null;
    target.smartRefreshLayout = null;

    view7f090088.setOnClickListener(null);
    view7f090088 = null;
  }
}
