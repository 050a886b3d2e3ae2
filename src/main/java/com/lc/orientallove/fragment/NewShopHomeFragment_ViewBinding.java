/*
 * Binds NewShopHomeFragment's list field from the inflated source view when constructed, and
 * clears it in unbind.
 */
package com.lc.orientallove.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.orientallove.R;

/**
 * ButterKnife 为 NewShopHomeFragment 生成的绑定（工程里缺这一份，按生成器的样子手写）：填上列表字段。
 */
public class NewShopHomeFragment_ViewBinding implements Unbinder {
  private NewShopHomeFragment target;

  public NewShopHomeFragment_ViewBinding(NewShopHomeFragment target, View source) {
    this.target = target;

    // If new_shop_home_rec is missing or is not a RecyclerView, ButterKnife throws here, and the
    // message names field 'recyclerView'.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_shop_home_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewShopHomeFragment target = this.target;
    // target is cleared before the field is nulled, so a second unbind call throws here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
