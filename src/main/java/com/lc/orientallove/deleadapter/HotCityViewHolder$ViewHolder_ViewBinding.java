/*
 * Assigns the holder's title from the hot_city_title TextView and nulls it on unbind. Target is
 * cleared first, so a repeated unbind throws IllegalStateException.
 */
package com.lc.orientallove.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.orientallove.R;

public class HotCityViewHolder$ViewHolder_ViewBinding implements Unbinder {

    private HotCityViewHolder.ViewHolder target;

    public HotCityViewHolder$ViewHolder_ViewBinding(HotCityViewHolder.ViewHolder target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.hot_city_title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        HotCityViewHolder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
