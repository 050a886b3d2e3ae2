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

public abstract class ActivityRegister1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.lc.orientallove.view.AgreementView av;

  @NonNull
  public final android.widget.EditText registerEdPhone;

  @NonNull
  public final android.widget.TextView tvRegister;

  @NonNull
  public final android.widget.TextView userTv1;

  @NonNull
  public final android.widget.TextView userTv2;

  protected ActivityRegister1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lc.orientallove.view.AgreementView av, android.widget.EditText registerEdPhone, android.widget.TextView tvRegister, android.widget.TextView userTv1, android.widget.TextView userTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.av = av;
    this.registerEdPhone = registerEdPhone;
    this.tvRegister = tvRegister;
    this.userTv1 = userTv1;
    this.userTv2 = userTv2;
  }

  @NonNull
  public static ActivityRegister1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register1_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegister1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegister1LayoutBinding>inflateInternal(inflater, R.layout.activity_register1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegister1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register1_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegister1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegister1LayoutBinding>inflateInternal(inflater, R.layout.activity_register1_layout, null, false, component);
  }

  public static ActivityRegister1LayoutBinding bind(@NonNull View view) {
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
  public static ActivityRegister1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegister1LayoutBinding)bind(component, view, R.layout.activity_register1_layout);
  }
}
