/*
 * Finds the four views of ShopSearchActivity by id and stores them in its fields, and clears those
 * fields again on unbind.
 */
package com.lc.orientallove.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.lc.orientallove.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  /**
   * With no root given, the lookup searches the activity window's decor view.
   */
  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopSearchActivity_ViewBinding(ShopSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'title'", EditText.class);
    target.mSearchHotList = Utils.findRequiredViewAsType(source, R.id.shopsearch_hot_list, "field 'mSearchHotList'", MyTagFlowLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shopsearch_hot_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopSearchActivity target = this.target;
    // A second unbind throws. The target reference is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.title = null;
    target.mSearchHotList = null;
    target.smartRefreshLayout = null;
  }
}
