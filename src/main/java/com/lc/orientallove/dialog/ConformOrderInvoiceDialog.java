/*
 * Bottom sheet for choosing an invoice on order confirmation. It shows the passed Invoice in an
 * InvoiceDataView. On confirm or on the no-invoice button, it sets invoice.isChoose on that same
 * object before calling onComplete, so the caller reads the result from the Invoice it supplied.
 * The close icon dismisses the sheet without touching the invoice or calling onComplete.
 */
package com.lc.orientallove.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.orientallove.R;
import com.lc.orientallove.eventbus.Invoice;
import com.lc.orientallove.utils.ChangeUtils;
import com.lc.orientallove.view.InvoiceDataView;

public abstract class ConformOrderInvoiceDialog extends BaseDialog implements View.OnClickListener{


    public Context context;

    public ConformOrderInvoiceDialog(@NonNull Context context, @NonNull Invoice invoice) {
        super(context);
        setContentView(R.layout.caonform_invoice_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Binding must come after setContentView so the views exist; invoiceDataView is used just
        // below and would still be null otherwise.
        ButterKnife.bind(this);
        ChangeUtils.setViewBackground(mOrderInvConform);
        this.invoice = invoice;
        this.context = context;
        invoiceDataView.setInvoice(invoice);
        ChangeUtils.setViewBackgroundS(noinvo);
        ChangeUtils.setViewBackground(mOrderInvConform);
    }

    @BindView(R.id.order_inv_delete)
    ImageView mOrderInvDelete;

    @BindView(R.id.order_inv_conform)
    TextView mOrderInvConform;
    @BindView(R.id.order_inv_noinvo)
    TextView noinvo;

    @BindView(R.id.order_inv_invodata)
    InvoiceDataView invoiceDataView;

    public Invoice invoice;

    @Override
    @OnClick({R.id.order_inv_noinvo, R.id.order_inv_delete, R.id.order_inv_conform})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_inv_conform:
                // When canInv returns false, the dialog stays open and nothing changes.
                if (invoiceDataView.canInv()) {
                    invoice.isChoose = true;
                    onComplete();
                    dismiss();
                }
                break;
            case R.id.order_inv_delete:
                dismiss();
                break;
            case R.id.order_inv_noinvo:
                // The flag is set before onComplete so the hook sees the no-invoice choice.
                invoice.isChoose = false;
                onComplete();
                dismiss();
                break;
        }
    }

    public abstract void onComplete();
}
