/*
 * Assigns HotCityView.ViewHolder.grid from the hot_city_grid view, which must be a MyRecyclerview,
 * and nulls it on unbind. The first unbind clears target, so a second call throws
 * IllegalStateException.
 */
package com.lc.orientallove.deleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.lc.orientallove.view.MyRecyclerview;

public class HotCityView$ViewHolder_ViewBinding implements Unbinder {

    private HotCityView.ViewHolder target;

    public HotCityView$ViewHolder_ViewBinding(HotCityView.ViewHolder target, View source) {
        this.target = target;
        target.grid = Utils.findRequiredViewAsType(source, R.id.hot_city_grid, "field 'grid'", MyRecyclerview.class);
    }

    @Override
    public void unbind() {
        HotCityView.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.grid = null;
    }
}
