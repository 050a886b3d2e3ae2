/*
 * Connects FiveWinGoodsDetailsActivity's bound fields and confirm-button handler to views found
 * under a root view, using the window's decor view when only the activity is given. unbind
 * reverses this and may run only once.
 */
package com.lc.orientallove.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FiveWinGoodsDetailsActivity_ViewBinding implements Unbinder {
    private FiveWinGoodsDetailsActivity target;

    private View view7f09030a;

    public FiveWinGoodsDetailsActivity_ViewBinding(FiveWinGoodsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FiveWinGoodsDetailsActivity_ViewBinding(final FiveWinGoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception when a view is missing or has the wrong type, so a layout
        // without these ids stops at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.confirm_order_tv, "method 'onViewClicked'");
        // Kept so that unbind can remove the listener later.
        view7f09030a = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not send two buy
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FiveWinGoodsDetailsActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;

        view7f09030a.setOnClickListener(null);
        view7f09030a = null;
    }
}
