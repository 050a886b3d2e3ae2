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

public abstract class ActivityAddMemberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etIdNo;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.TextView tvRelation;

  @NonNull
  public final android.widget.TextView tvSave;

  protected ActivityAddMemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etIdNo, android.widget.EditText etName, android.widget.TextView tvRelation, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdNo = etIdNo;
    this.etName = etName;
    this.tvRelation = tvRelation;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAddMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_member_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMemberLayoutBinding>inflateInternal(inflater, R.layout.activity_add_member_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_member_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMemberLayoutBinding>inflateInternal(inflater, R.layout.activity_add_member_layout, null, false, component);
  }

  public static ActivityAddMemberLayoutBinding bind(@NonNull View view) {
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
  public static ActivityAddMemberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddMemberLayoutBinding)bind(component, view, R.layout.activity_add_member_layout);
  }
}
