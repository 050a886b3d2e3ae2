/*
 * Connects RefundTypeActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view under the source root and stores it in the activity's
 * fields. Both option rows get a listener that forwards to the activity's single onClick method.
 * unbind reverses this by clearing the fields and detaching the listeners, and it can only run
 * once.
 */
package com.lc.orientallove.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;

public class RefundTypeActivity_ViewBinding implements Unbinder {
  private RefundTypeActivity target;

  /**
   * Both row views are kept here so that unbind can remove their click listeners after the
   * activity's own fields have been nulled.
   */
  private View refundTypeTkView;
  private View refundTypeThView;

  public RefundTypeActivity_ViewBinding(RefundTypeActivity target) {
    // With no root given, lookups search the whole window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RefundTypeActivity_ViewBinding(final RefundTypeActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout or the view has a different
    // type, so a layout mismatch fails here at bind time rather than later.
    target.mRefundTypeGoodiv = Utils.findRequiredViewAsType(source, R.id.refund_type_goodiv, "field 'mRefundTypeGoodiv'", ImageView.class);
    target.mRefundTypeGoodtitle = Utils.findRequiredViewAsType(source, R.id.refund_type_goodtitle, "field 'mRefundTypeGoodtitle'", TextView.class);
    target.mRefundTypeGoodattr = Utils.findRequiredViewAsType(source, R.id.refund_type_goodattr, "field 'mRefundTypeGoodattr'", TextView.class);
    target.mRefundTypeGoodprice = Utils.findRequiredViewAsType(source, R.id.refund_type_goodprice, "field 'mRefundTypeGoodprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_type_tk, "field 'mRefundTypeTk' and method 'onClick'");
    target.mRefundTypeTk = Utils.castView(view, R.id.refund_type_tk, "field 'mRefundTypeTk'", RelativeLayout.class);
    refundTypeTkView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick, which keeps one
    // tap from opening RefundActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_type_th, "field 'mRefundTypeTh' and method 'onClick'");
    target.mRefundTypeTh = Utils.castView(view, R.id.refund_type_th, "field 'mRefundTypeTh'", RelativeLayout.class);
    refundTypeThView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundTypeActivity target = this.target;
    // target doubles as the bound flag; it is nulled first, so a second unbind call throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefundTypeGoodiv = null;
    target.mRefundTypeGoodtitle = null;
    target.mRefundTypeGoodattr = null;
    target.mRefundTypeGoodprice = null;
    target.mRefundTypeTk = null;
    target.mRefundTypeTh = null;
    target.tv_msg = null;

    refundTypeTkView.setOnClickListener(null);
    refundTypeTkView = null;
    refundTypeThView.setOnClickListener(null);
    refundTypeThView = null;
  }
}
