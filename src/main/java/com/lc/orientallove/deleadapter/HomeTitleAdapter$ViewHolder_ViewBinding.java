package com.lc.orientallove.deleadapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * The holder declares no @BindView fields and no @OnClick methods, so there is nothing to bind.
 */
public class HomeTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTitleAdapter.ViewHolder target;

  @UiThread
  public HomeTitleAdapter$ViewHolder_ViewBinding(HomeTitleAdapter.ViewHolder target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
