/*
 * Connects a HotspotView.ViewHolder to its row by finding the title, number and goodsnumber
 * TextViews and the pic ImageView by id, each required with exactly that type. unbind clears
 * target before the four fields, so a second call throws IllegalStateException rather than
 * repeating.
 */
package com.lc.orientallove.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.orientallove.R;

public class HotspotView$ViewHolder_ViewBinding implements Unbinder {

    private HotspotView.ViewHolder target;

    public HotspotView$ViewHolder_ViewBinding(HotspotView.ViewHolder target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.hotspot_title, "field 'title'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.hotspot_number, "field 'number'", TextView.class);
        target.goodsnumber = Utils.findRequiredViewAsType(source, R.id.hotspot_goodsnumber, "field 'goodsnumber'", TextView.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.hotspot_pic, "field 'pic'", ImageView.class);
    }

    @Override
    public void unbind() {
        HotspotView.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.number = null;
        target.goodsnumber = null;
        target.pic = null;
    }
}
