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

public abstract class ActivityGroupVoteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cb;

  @NonNull
  public final android.widget.EditText etDes;

  @NonNull
  public final android.widget.EditText etNum;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.LinearLayout llContainer;

  @NonNull
  public final android.widget.TextView tv;

  @NonNull
  public final android.widget.TextView tvAdd;

  protected ActivityGroupVoteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cb, android.widget.EditText etDes, android.widget.EditText etNum, android.widget.EditText etTitle, android.widget.LinearLayout llContainer, android.widget.TextView tv, android.widget.TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.etDes = etDes;
    this.etNum = etNum;
    this.etTitle = etTitle;
    this.llContainer = llContainer;
    this.tv = tv;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ActivityGroupVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_group_vote, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGroupVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupVoteBinding>inflateInternal(inflater, R.layout.activity_group_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_group_vote, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGroupVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupVoteBinding>inflateInternal(inflater, R.layout.activity_group_vote, null, false, component);
  }

  public static ActivityGroupVoteBinding bind(@NonNull View view) {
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
  public static ActivityGroupVoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupVoteBinding)bind(component, view, R.layout.activity_group_vote);
  }
}
