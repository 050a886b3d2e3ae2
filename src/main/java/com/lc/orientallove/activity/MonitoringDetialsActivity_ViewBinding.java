/*
 * ButterKnife binding for MonitoringDetialsActivity that sets only the recycler view field and
 * attaches no listeners. unbind nulls that field, and it throws if called after bindings were
 * already cleared.
 */
package com.lc.orientallove.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.orientallove.R;

public class MonitoringDetialsActivity_ViewBinding implements Unbinder {
    private MonitoringDetialsActivity target;


    public MonitoringDetialsActivity_ViewBinding(MonitoringDetialsActivity target) {
        // Uses the activity window's decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MonitoringDetialsActivity_ViewBinding(final MonitoringDetialsActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.monitoring_recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MonitoringDetialsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

    }
}
