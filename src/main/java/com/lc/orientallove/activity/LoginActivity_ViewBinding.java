/*
 * Connects LoginActivity's annotated fields and click handler to the views of its layout and later
 * undoes that. The constructor looks up each required view by id, checks its type and stores it in
 * the target's field. For the five clickable views it keeps a reference and sets a listener that
 * forwards to onViewClick. unbind nulls the target's fields and removes those listeners; it may
 * run only once.
 */
package com.lc.orientallove.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.lc.orientallove.view.MyPassWord;
import com.lc.orientallove.view.VisibleView;

/**
 * One instance serves one target; target becomes null on unbind, which is how a second unbind is
 * detected.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These references exist only so unbind can remove the click listeners set on them.
   */
  private View loginTvViewRef;
  private View fashRegisterViewRef;
  private View forgetPswViewRef;
  private View loginWxViewRef;
  private View loginFaceViewRef;

  /**
   * The window's decor view is the search root, so every view in the activity's window can be
   * found.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with a message naming the field and method given in the quoted text when the
   * id is missing or the view has the wrong type.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mLoginPhonePhone = Utils.findRequiredViewAsType(source, R.id.login_phone_phone, "field 'mLoginPhonePhone'", EditText.class);
    target.mLoginNamePassword = Utils.findRequiredViewAsType(source, R.id.login_name_password, "field 'mLoginNamePassword'", MyPassWord.class);
    target.mLoginVisible = Utils.findRequiredViewAsType(source, R.id.login_name_visible, "field 'mLoginVisible'", VisibleView.class);
    // The login button is found once, cast to TextView for its field and wired to onViewClick; the
    // same steps repeat for the other four clickable views.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'mLoginLogin' and method 'onViewClick'");
    target.mLoginLogin = Utils.castView(view, R.id.login_tv, "field 'mLoginLogin'", TextView.class);
    loginTvViewRef = view;
    // DebouncingOnClickListener ignores a click that comes in before the previous one has been
    // handled, so a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister' and method 'onViewClick'");
    target.mLoginTvFashRegister = Utils.castView(view, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister'", TextView.class);
    fashRegisterViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw' and method 'onViewClick'");
    target.mLoginTvForgetpasw = Utils.castView(view, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw'", TextView.class);
    forgetPswViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_wx, "field 'mLoginLoginWx' and method 'onViewClick'");
    target.mLoginLoginWx = Utils.castView(view, R.id.login_login_wx, "field 'mLoginLoginWx'", ImageView.class);
    loginWxViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_face, "field 'mLoginLoginFace' and method 'onViewClick'");
    target.mLoginLoginFace = Utils.castView(view, R.id.login_login_face, "field 'mLoginLoginFace'", ImageView.class);
    loginFaceViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views without a click handler are only stored in their fields.
    target.barHightView = Utils.findRequiredViewAsType(source, R.id.title_bar_high1, "field 'barHightView'", FrameLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.mLoginPhonePhone = null;
    target.mLoginNamePassword = null;
    target.mLoginVisible = null;
    target.mLoginLogin = null;
    target.mLoginTvFashRegister = null;
    target.mLoginTvForgetpasw = null;
    target.mLoginLoginWx = null;
    target.mLoginLoginFace = null;
    target.barHightView = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.loginLayout = null;

    // Removing the listeners stops the views from holding listeners that reference the activity.
    loginTvViewRef.setOnClickListener(null);
    loginTvViewRef = null;
    fashRegisterViewRef.setOnClickListener(null);
    fashRegisterViewRef = null;
    forgetPswViewRef.setOnClickListener(null);
    forgetPswViewRef = null;
    loginWxViewRef.setOnClickListener(null);
    loginWxViewRef = null;
    loginFaceViewRef.setOnClickListener(null);
    loginFaceViewRef = null;
  }
}
