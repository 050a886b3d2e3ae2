/*
 * Generated binder for ConformOrderInvoiceDialog. It finds the delete icon, confirm button,
 * no-invoice button and data view in the dialog's decor view, and routes clicks on the first three
 * to the dialog's onClick. Each clickable view is also kept in its own field so that unbind can
 * detach the listener and release the view.
 */
package com.lc.orientallove.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.lc.orientallove.view.InvoiceDataView;

public class ConformOrderInvoiceDialog_ViewBinding implements Unbinder {
    private ConformOrderInvoiceDialog target;

    private View view2131298969;
    private View view2131298968;
    private View view2131298973;

    @UiThread
    public ConformOrderInvoiceDialog_ViewBinding(ConformOrderInvoiceDialog target) {
        // The decor view is the lookup root, so this must run after the dialog's content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConformOrderInvoiceDialog_ViewBinding(final ConformOrderInvoiceDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and castView throws if the view is not the
        // named type; the quoted text names the field in that error.
        view = Utils.findRequiredView(source, R.id.order_inv_delete, "field 'mOrderInvDelete' and method 'onClick'");
        target.mOrderInvDelete = Utils.castView(view, R.id.order_inv_delete, "field 'mOrderInvDelete'", ImageView.class);
        view2131298969 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // dispatched, so a double tap does not call onComplete twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_inv_conform, "field 'mOrderInvConform' and method 'onClick'");
        target.mOrderInvConform = Utils.castView(view, R.id.order_inv_conform, "field 'mOrderInvConform'", TextView.class);
        view2131298968 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.order_inv_noinvo, "field 'noinvo' and method 'onClick'");
        target.noinvo = Utils.castView(view, R.id.order_inv_noinvo, "field 'noinvo'", TextView.class);
        view2131298973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.invoiceDataView =Utils.findRequiredViewAsType(source, R.id.order_inv_invodata, "field 'invoiceDataView'", InvoiceDataView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConformOrderInvoiceDialog target = this.target;
        if (target == null) {
            // Unbinding twice throws instead of clearing fields that are already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mOrderInvDelete = null;
        target.mOrderInvConform = null;
        target.noinvo=null;
        target.invoiceDataView=null;

        // Listeners are removed so the views no longer reach the dialog through the anonymous
        // listeners.
        view2131298969.setOnClickListener(null);
        view2131298969 = null;
        view2131298968.setOnClickListener(null);
        view2131298968 = null;
        view2131298973.setOnClickListener(null);
        view2131298973=null;
    }
}
