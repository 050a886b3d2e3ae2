/*
 * Fills the inherited menu with two titled items. The zero-based position plus one is passed on as
 * a string, so the first item gives "1" and the second gives "2".
 */
package com.lc.orientallove.dialog;

import android.content.Context;

/**
 * 选择支付方式：在线支付（"1"）或货到付款（"2"）。
 */
public abstract class PayTypeDialog extends BaseDialog {

    public PayTypeDialog(Context context) {
        super(context);
        setBottomMenu("支付方式", new String[]{"在线支付", "货到付款"}, false, position -> onSelect(String.valueOf(position + 1)));
    }

    /** 选中后回调选中的类型值 */
    public abstract void onSelect(String type);
}
