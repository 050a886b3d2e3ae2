/*
 * Finds ShouYinActivity's views by id, attaches the pay button's clicks to its onClick through a
 * debouncing listener, and on unbind clears the fields and removes that listener.
 */
package com.lc.orientallove.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.lc.orientallove.view.MyRecyclerview;

public class ShouYinActivity_ViewBinding implements Unbinder {
  private ShouYinActivity target;

  /**
   * Keeps the pay button so unbind can detach its click listener after the target's field has been
   * nulled.
   */
  private View sytBottomPriceView;

  public ShouYinActivity_ViewBinding(ShouYinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShouYinActivity_ViewBinding(final ShouYinActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mSytTvPrice = Utils.findRequiredViewAsType(source, R.id.syt_tv_price, "field 'mSytTvPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.syt_tv_rec, "field 'recyclerView'", MyRecyclerview.class);
    // Looked up once and then cast, so the same view serves as both the mSytBottomPrice field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.syt_bottom_price, "field 'mSytBottomPrice' and method 'onClick'");
    target.mSytBottomPrice = Utils.castView(view, R.id.syt_bottom_price, "field 'mSytBottomPrice'", TextView.class);
    sytBottomPriceView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, before
    // it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShouYinActivity target = this.target;
    // A second unbind throws. Otherwise the field references are dropped and the listener is
    // removed, so the button no longer calls into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mSytTvPrice = null;
    target.recyclerView = null;
    target.mSytBottomPrice = null;

    sytBottomPriceView.setOnClickListener(null);
    sytBottomPriceView = null;
  }
}
