/*
 * Shows a bottom menu of three delivery methods and reports the tapped one to onSelect as "1", "2"
 * or "3".
 */
package com.lc.orientallove.dialog;

import android.content.Context;

/**
 * 选择配送方式：同城速递（"1"）、预约自提（"2"）或快递邮寄（"3"）。
 */
public abstract class DistributionTypeDialog extends BaseDialog {

    public DistributionTypeDialog(Context context) {
        super(context);
        // The type is the menu index plus one, for example the second row (index 1) gives "2".
        // There is no cancel row.
        setBottomMenu("配送方式", new String[]{"同城速递", "预约自提", "快递邮寄"}, false, position -> onSelect(String.valueOf(position + 1)));
    }

    /** 选中后回调选中的类型值 */
    public abstract void onSelect(String type);
}
