/*
 * Connects AddAddressActivity to its layout: each annotated field is looked up by id in the source
 * view and cast to its declared type. The four clickable views (contact, area, detail address and
 * save) get debouncing listeners that all forward to the activity's single onClick, which switches
 * on the view id. The binder keeps those four views so that unbind can remove their listeners.
 * unbind also nulls the activity's fields and can run only once.
 */
package com.lc.orientallove.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.lc.orientallove.view.AddressVisibleView;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View lxrView;

  private View areaView;

  private View xxdzView;

  private View addView;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Without an explicit source, the activity window's decor view is searched, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mAddLlName = Utils.findRequiredViewAsType(source, R.id.add_ll_name, "field 'mAddLlName'", EditText.class);
    target.mAddLlPhone = Utils.findRequiredViewAsType(source, R.id.add_ll_phone, "field 'mAddLlPhone'", EditText.class);
    // The view is found once and serves both as the field value and as the click target, and it is
    // kept in lxrView for unbind.
    view = Utils.findRequiredView(source, R.id.add_ll_lxr, "field 'mAddLlLxr' and method 'onClick'");
    target.mAddLlLxr = Utils.castView(view, R.id.add_ll_lxr, "field 'mAddLlLxr'", LinearLayout.class);
    lxrView = view;
    // The debouncing listener drops repeated clicks that arrive together, which keeps a double tap
    // from opening two dialogs or sending two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ll_area, "field 'mAddLlArea' and method 'onClick'");
    target.mAddLlArea = Utils.castView(view, R.id.add_ll_area, "field 'mAddLlArea'", LinearLayout.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ll_xxdz, "field 'mAddLlXxdz' and method 'onClick'");
    target.mAddLlXxdz = Utils.castView(view, R.id.add_ll_xxdz, "field 'mAddLlXxdz'", LinearLayout.class);
    xxdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAddTvXxdz = Utils.findRequiredViewAsType(source, R.id.add_tv_xxdz, "field 'mAddTvXxdz'", TextView.class);
    target.mAddtvAreaName = Utils.findRequiredViewAsType(source, R.id.add_tv_areaname, "field 'mAddtvAreaName'", TextView.class);
    target.mEditaddLlSzmr = Utils.findRequiredViewAsType(source, R.id.addadd_ll_szmr, "field 'mEditaddLlSzmr'", AddressVisibleView.class);
    target.mEditaddMph = Utils.findRequiredViewAsType(source, R.id.addadd_ll_mph, "field 'mEditaddMph'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addadd_tv_add, "field 'mEditaddTvAdd' and method 'onClick'");
    target.mEditaddTvAdd = Utils.castView(view, R.id.addadd_tv_add, "field 'mEditaddTvAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddLlName = null;
    target.mAddLlPhone = null;
    target.mAddLlLxr = null;
    target.mAddLlArea = null;
    target.mAddLlXxdz = null;
    target.mAddTvXxdz = null;
    target.mAddtvAreaName = null;
    target.mEditaddLlSzmr = null;
    target.mEditaddMph = null;
    target.mEditaddTvAdd = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the activity
    // is no longer reachable through its views.
    lxrView.setOnClickListener(null);
    lxrView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    xxdzView.setOnClickListener(null);
    xxdzView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
