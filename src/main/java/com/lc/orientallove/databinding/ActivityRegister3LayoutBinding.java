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

public abstract class ActivityRegister3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout ll;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etIdNo;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.EditText etPwdAgain;

  @NonNull
  public final android.widget.EditText etAge;

  @NonNull
  public final android.widget.EditText etHealth;

  @NonNull
  public final android.widget.EditText etPolitics;

  @NonNull
  public final android.widget.LinearLayout llContainer;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.ImageView ivFront;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tv;

  protected ActivityRegister3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ll, android.widget.EditText etName, android.widget.EditText etIdNo, android.widget.TextView tvSex, android.widget.EditText etPwd, android.widget.EditText etPwdAgain, android.widget.EditText etAge, android.widget.EditText etHealth, android.widget.EditText etPolitics, android.widget.LinearLayout llContainer, android.widget.TextView tvAdd, android.widget.ImageView ivFront, android.widget.ImageView ivBack, android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.etName = etName;
    this.etIdNo = etIdNo;
    this.tvSex = tvSex;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.etAge = etAge;
    this.etHealth = etHealth;
    this.etPolitics = etPolitics;
    this.llContainer = llContainer;
    this.tvAdd = tvAdd;
    this.ivFront = ivFront;
    this.ivBack = ivBack;
    this.tv = tv;
  }

  @NonNull
  public static ActivityRegister3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register3_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegister3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegister3LayoutBinding>inflateInternal(inflater, R.layout.activity_register3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegister3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register3_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegister3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegister3LayoutBinding>inflateInternal(inflater, R.layout.activity_register3_layout, null, false, component);
  }

  public static ActivityRegister3LayoutBinding bind(@NonNull View view) {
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
  public static ActivityRegister3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegister3LayoutBinding)bind(component, view, R.layout.activity_register3_layout);
  }
}
