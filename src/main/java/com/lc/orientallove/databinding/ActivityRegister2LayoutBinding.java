package com.lc.orientallove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lc.orientallove.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityRegister2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.fenrilio.helper.view.AppGetVerification agv;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvTip;

  protected ActivityRegister2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenrilio.helper.view.AppGetVerification agv, android.widget.EditText etCode, android.widget.TextView tvNext, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agv = agv;
    this.etCode = etCode;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityRegister2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register2_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegister2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegister2LayoutBinding>inflateInternal(inflater, R.layout.activity_register2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegister2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register2_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegister2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegister2LayoutBinding>inflateInternal(inflater, R.layout.activity_register2_layout, null, false, component);
  }

  public static ActivityRegister2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRegister2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegister2LayoutBinding)bind(component, view, R.layout.activity_register2_layout);
  }
}
