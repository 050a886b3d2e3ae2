/*
 * Checkbox that supplies default agreement text when the layout gives none, and exposes its
 * checked state as isCheck.
 */
package com.lc.orientallove.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * 同意协议的勾选框，默认未勾选。
 */
public class AgreementView extends AppCompatCheckBox {

    public AgreementView(Context context) {
        this(context, null);
    }

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fills text only when the attributes left it empty, so text set in the layout wins.
        if (TextUtils.isEmpty(getText())) {
            setText("我已阅读并同意");
        }
    }

    /** 是否已勾选同意 */
    public boolean isCheck() {
        return isChecked();
    }
}
