/*
 * Connects CollageSuccessShareDialog's three bound fields to their views and clears them again on
 * unbind.
 */
package com.lc.orientallove.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.fenrilio.helper.view.AppAdaptGrid;

public class CollageSuccessShareDialog_ViewBinding implements Unbinder {
    private CollageSuccessShareDialog target;


    @UiThread
    public CollageSuccessShareDialog_ViewBinding(CollageSuccessShareDialog target) {
        // Uses the dialog window's decor view as the search root, so the dialog's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollageSuccessShareDialog_ViewBinding(CollageSuccessShareDialog target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view has another type, so a layout change
        // fails at bind time.
        target.titleF = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_rec, "field 'titleF'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_title2, "field 'title2'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_grid_view, "field 'gridView'", AppAdaptGrid.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        CollageSuccessShareDialog target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleF = null;
        target.title2 = null;
        target.gridView = null;

    }
}
