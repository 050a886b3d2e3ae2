/*
 * Fills the six view fields of the grid adapter's holder with views looked up by id in the
 * inflated item, and sets them back to null on unbind. The constructor does all the lookups, so
 * the fields are usable as soon as it returns. unbind works once: the second call finds the target
 * already null and throws.
 */
package com.lc.orientallove.deleadapter.home_single_common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.orientallove.R;

public class HomeSingleCommonTabGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeSingleCommonTabGridAdapter.ViewHolder target;

    public HomeSingleCommonTabGridAdapter$ViewHolder_ViewBinding(HomeSingleCommonTabGridAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with that id; the string names the field in
        // that error.
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
        target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
        target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeSingleCommonTabGridAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks this binding as used, so a repeated unbind
        // reaches the check above instead of running again.
        this.target = null;

        target.iv_top = null;
        target.tv_top = null;
        target.iv_bottom = null;
        target.tv_bottom = null;
        target.ll_top = null;
        target.ll_bottom = null;
    }
}
