/*
 * Binds AddBankCardActivity's three input fields and its confirm view by id from the given source
 * view. It forwards debounced confirm clicks to onViewClicked. unbind nulls those fields, removes
 * the one listener and refuses a second call.
 */
package com.lc.orientallove.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View confirmView;

  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Uses the window's decor view, so it is valid only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm_band_tv, "field 'confirmBandTv' and method 'onViewClicked'");
    target.confirmBandTv = Utils.castView(view, R.id.confirm_band_tv, "field 'confirmBandTv'", TextView.class);
    confirmView = view;
    // Repeated taps that arrive together are collapsed into one call, so one confirm press sends
    // at most one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.bankNameEt = Utils.findRequiredViewAsType(source, R.id.add_bank_name_et, "field 'bankNameEt'", EditText.class);
    target.bankCardNameEt = Utils.findRequiredViewAsType(source, R.id.add_bank_cardName_et, "field 'bankCardNameEt'", EditText.class);
    target.bankCardIdEt = Utils.findRequiredViewAsType(source, R.id.add_bank_cardId_et, "field 'bankCardIdEt'", EditText.class);
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    // The target is cleared on the first unbind, which makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBandTv = null;
    target.bankNameEt = null;
    target.bankCardNameEt = null;
    target.bankCardIdEt = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
