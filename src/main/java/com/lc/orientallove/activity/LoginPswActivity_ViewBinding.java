/*
 * Binds LoginPswActivity's two row fields and sends their clicks to onClick through debouncing
 * listeners. unbind clears the fields and listeners and throws if called a second time.
 */
package com.lc.orientallove.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;

public class LoginPswActivity_ViewBinding implements Unbinder {
  private LoginPswActivity target;

  /**
   * Kept so unbind can remove the listeners from these rows.
   */
  private View changePswViewRef;
  private View forgetPswViewRef;

  public LoginPswActivity_ViewBinding(LoginPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPswActivity_ViewBinding(final LoginPswActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and handler in the error raised when change_psw is missing
    // or is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
    target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
    changePswViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
    target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
    forgetPswViewRef = view;
    // The debouncing listener ignores a second tap that comes before the first has been handled,
    // so the same screen does not open twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPswActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangePsw = null;
    target.mForgetPsw = null;

    changePswViewRef.setOnClickListener(null);
    changePswViewRef = null;
    forgetPswViewRef.setOnClickListener(null);
    forgetPswViewRef = null;
  }
}
