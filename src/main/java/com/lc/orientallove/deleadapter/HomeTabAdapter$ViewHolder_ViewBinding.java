/*
 * Connects a HomeTabAdapter.ViewHolder to its inflated row. The constructor finds each of the five
 * tab LinearLayouts by resource id in the source view and stores it in the matching holder field,
 * and unbind releases them. Utils.findRequiredViewAsType fails when a view is absent or has
 * another type, so the row layout must contain all five ids as LinearLayouts.
 */
package com.lc.orientallove.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.orientallove.R;

public class HomeTabAdapter$ViewHolder_ViewBinding implements Unbinder {

    private HomeTabAdapter.ViewHolder target;

    public HomeTabAdapter$ViewHolder_ViewBinding(HomeTabAdapter.ViewHolder target, View source) {
        this.target = target;
        target.mFjmdTabAllclassfy = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_allclassfy, "field 'mFjmdTabAllclassfy'", LinearLayout.class);
        target.mFjmdTabFjmd = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_fjmd, "field 'mFjmdTabFjmd'", LinearLayout.class);
        target.mFjmdTabZnpx = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_znpx, "field 'mFjmdTabZnpx'", LinearLayout.class);
        target.mFjmdTabSx = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_sx, "field 'mFjmdTabSx'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_layout, "field 'tabLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeTabAdapter.ViewHolder target = this.target;
        // Clearing target before nulling the fields makes a second unbind call throw instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFjmdTabAllclassfy = null;
        target.mFjmdTabFjmd = null;
        target.mFjmdTabZnpx = null;
        target.mFjmdTabSx = null;
        target.tabLayout = null;
    }
}
