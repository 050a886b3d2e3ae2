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

public abstract class ActivityConversationSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final android.widget.TextView tvGroupAddress;

  @NonNull
  public final android.widget.TextView tvGroupName;

  @NonNull
  public final android.widget.TextView tvGroupType;

  protected ActivityConversationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerview, android.widget.TextView tvGroupAddress, android.widget.TextView tvGroupName, android.widget.TextView tvGroupType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tvGroupAddress = tvGroupAddress;
    this.tvGroupName = tvGroupName;
    this.tvGroupType = tvGroupType;
  }

  @NonNull
  public static ActivityConversationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_conversation_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConversationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationSettingBinding>inflateInternal(inflater, R.layout.activity_conversation_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_conversation_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConversationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationSettingBinding>inflateInternal(inflater, R.layout.activity_conversation_setting, null, false, component);
  }

  public static ActivityConversationSettingBinding bind(@NonNull View view) {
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
  public static ActivityConversationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConversationSettingBinding)bind(component, view, R.layout.activity_conversation_setting);
  }
}
