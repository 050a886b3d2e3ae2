/*
 * Wires CoupomMoreDialog's views by id: three LinearLayouts (coupon_more_home, coupon_more_message
 * and coupon_more_usedes) share one debounced click handler, target.onClick, and a TextView is
 * stored in messagenumber. findRequiredView throws when an id is missing from the layout. unbind
 * clears the target's fields and the listeners, and may be called only once.
 */
package com.lc.orientallove.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;

public class CoupomMoreDialog_ViewBinding implements Unbinder {
  private CoupomMoreDialog target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View view7f0902bc;

  private View view7f0902bd;

  private View view7f0902bf;

  @UiThread
  public CoupomMoreDialog_ViewBinding(CoupomMoreDialog target) {
    // Uses the dialog window's decor view as the root in which views are found, so the content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoupomMoreDialog_ViewBinding(final CoupomMoreDialog target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message if the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.coupon_more_home, "field 'mCouponMoreHome' and method 'onClick'");
    target.mCouponMoreHome = Utils.castView(view, R.id.coupon_more_home, "field 'mCouponMoreHome'", LinearLayout.class);
    view7f0902bc = view;
    // DebouncingOnClickListener drops rapid repeat taps, so double-tapping does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_more_message, "field 'mCouponMoreMessage' and method 'onClick'");
    target.mCouponMoreMessage = Utils.castView(view, R.id.coupon_more_message, "field 'mCouponMoreMessage'", LinearLayout.class);
    view7f0902bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_more_usedes, "field 'mCouponMoreUsedes' and method 'onClick'");
    target.mCouponMoreUsedes = Utils.castView(view, R.id.coupon_more_usedes, "field 'mCouponMoreUsedes'", LinearLayout.class);
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a click listener, so unbind has no listener to clear for it.
    target.messagenumber = Utils.findRequiredViewAsType(source, R.id.coupon_more_messagenumber, "field 'messagenumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoupomMoreDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponMoreHome = null;
    target.mCouponMoreMessage = null;
    target.mCouponMoreUsedes = null;
    target.messagenumber = null;

    // Removes each click listener so the views no longer reference the dialog through the
    // listener.
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f0902bd.setOnClickListener(null);
    view7f0902bd = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
  }
}
