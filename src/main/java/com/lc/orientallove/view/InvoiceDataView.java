/*
 * Shows the invoice mailing address built from an Invoice's five address fields, and canInv
 * reports whether that address is non-empty, showing a toast when it is not. setInvoice stores the
 * Invoice and refreshes the label, and canInv rebuilds the address from that same stored Invoice.
 */
package com.lc.orientallove.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.eventbus.Invoice;

/**
 * 发票信息：显示寄送发票的地址（默认收货地址）；没有地址时不能开票。
 */
public class InvoiceDataView extends LinearLayout {

    private Invoice invoice;
    private final TextView addressTv;

    public InvoiceDataView(Context context) {
        this(context, null);
    }

    public InvoiceDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addressTv = new TextView(context);
        addressTv.setTextColor(0xFF333333);
        addView(addressTv);
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
        addressTv.setText("发票寄送地址：" + address());
    }

    /**
     * Joins province, city, area, street and details with no separator, each null part counted as
     * empty; with no Invoice the result is an empty string.
     */
    private String address() {
        if (invoice == null) {
            return "";
        }
        return nn(invoice.address_province) + nn(invoice.address_city) + nn(invoice.address_area)
                + nn(invoice.address_street) + nn(invoice.address_details);
    }

    private static String nn(String s) {
        return s == null ? "" : s;
    }

    /**
     * 能否开票：必须有寄送地址。
     */
    public boolean canInv() {
        // Empty covers both no Invoice set and all five parts null or empty.
        if (TextUtils.isEmpty(address())) {
            ToastUtils.showShort("请先填写收货地址");
            return false;
        }
        return true;
    }
}
