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

public abstract class ActivityCreateMeetingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cb;

  @NonNull
  public final android.widget.LinearLayout chooseTimeEndLayout;

  @NonNull
  public final android.widget.LinearLayout chooseTimeStartLayout;

  @NonNull
  public final android.widget.TextView tvCommit;

  @NonNull
  public final android.widget.TextView tvGroupEndTime;

  @NonNull
  public final android.widget.TextView tvGroupName;

  @NonNull
  public final android.widget.TextView tvGroupStartTime;

  protected ActivityCreateMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cb, android.widget.LinearLayout chooseTimeEndLayout, android.widget.LinearLayout chooseTimeStartLayout, android.widget.TextView tvCommit, android.widget.TextView tvGroupEndTime, android.widget.TextView tvGroupName, android.widget.TextView tvGroupStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.chooseTimeEndLayout = chooseTimeEndLayout;
    this.chooseTimeStartLayout = chooseTimeStartLayout;
    this.tvCommit = tvCommit;
    this.tvGroupEndTime = tvGroupEndTime;
    this.tvGroupName = tvGroupName;
    this.tvGroupStartTime = tvGroupStartTime;
  }

  @NonNull
  public static ActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_meeting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMeetingBinding>inflateInternal(inflater, R.layout.activity_create_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_meeting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMeetingBinding>inflateInternal(inflater, R.layout.activity_create_meeting, null, false, component);
  }

  public static ActivityCreateMeetingBinding bind(@NonNull View view) {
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
  public static ActivityCreateMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateMeetingBinding)bind(component, view, R.layout.activity_create_meeting);
  }
}
