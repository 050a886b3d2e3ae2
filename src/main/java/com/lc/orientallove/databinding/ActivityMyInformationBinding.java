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

public abstract class ActivityMyInformationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView civ;

  @NonNull
  public final android.widget.EditText etAge;

  @NonNull
  public final android.widget.EditText etHealth;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etPolitics;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivFront;

  @NonNull
  public final android.widget.LinearLayout llContainer;

  @NonNull
  public final android.widget.LinearLayout rlAvatar;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvSex;

  protected ActivityMyInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView civ, android.widget.EditText etAge, android.widget.EditText etHealth, android.widget.EditText etName, android.widget.EditText etPolitics, android.widget.ImageView ivBack, android.widget.ImageView ivFront, android.widget.LinearLayout llContainer, android.widget.LinearLayout rlAvatar, android.widget.TextView tvAdd, android.widget.TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civ = civ;
    this.etAge = etAge;
    this.etHealth = etHealth;
    this.etName = etName;
    this.etPolitics = etPolitics;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.llContainer = llContainer;
    this.rlAvatar = rlAvatar;
    this.tvAdd = tvAdd;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_information, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInformationBinding>inflateInternal(inflater, R.layout.activity_my_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_information, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInformationBinding>inflateInternal(inflater, R.layout.activity_my_information, null, false, component);
  }

  public static ActivityMyInformationBinding bind(@NonNull View view) {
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
  public static ActivityMyInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyInformationBinding)bind(component, view, R.layout.activity_my_information);
  }
}
