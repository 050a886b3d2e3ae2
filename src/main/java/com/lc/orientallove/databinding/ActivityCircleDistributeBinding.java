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

public abstract class ActivityCircleDistributeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText et;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  protected ActivityCircleDistributeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText et, androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityCircleDistributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_circle_distribute, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCircleDistributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleDistributeBinding>inflateInternal(inflater, R.layout.activity_circle_distribute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_circle_distribute, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCircleDistributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleDistributeBinding>inflateInternal(inflater, R.layout.activity_circle_distribute, null, false, component);
  }

  public static ActivityCircleDistributeBinding bind(@NonNull View view) {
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
  public static ActivityCircleDistributeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCircleDistributeBinding)bind(component, view, R.layout.activity_circle_distribute);
  }
}
