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

public abstract class ActivityRegistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout registTabLayout;

  @NonNull
  public final android.widget.TextView registTv;

  @NonNull
  public final androidx.viewpager.widget.ViewPager registViewpager;

  @NonNull
  public final android.widget.TextView registVipTv;

  protected ActivityRegistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.flyco.tablayout.SlidingTabLayout registTabLayout, android.widget.TextView registTv, androidx.viewpager.widget.ViewPager registViewpager, android.widget.TextView registVipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registTabLayout = registTabLayout;
    this.registTv = registTv;
    this.registViewpager = registViewpager;
    this.registVipTv = registVipTv;
  }

  @NonNull
  public static ActivityRegistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_regist_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistLayoutBinding>inflateInternal(inflater, R.layout.activity_regist_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_regist_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistLayoutBinding>inflateInternal(inflater, R.layout.activity_regist_layout, null, false, component);
  }

  public static ActivityRegistLayoutBinding bind(@NonNull View view) {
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
  public static ActivityRegistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegistLayoutBinding)bind(component, view, R.layout.activity_regist_layout);
  }
}
