/*
 * Reuses AffirmDialog with the result text, hides its cancelTv and makes the dialog
 * non-cancelable, so neither the back key nor an outside tap closes it.
 */
package com.lc.orientallove.dialog;

import android.content.Context;
import android.view.View;

/**
 * 股权转让结果框：显示结果（如“成功转出10股”），只有“确定”，点后回调 onAffirm。
 */
public abstract class StockResultDialog extends AffirmDialog {

    public StockResultDialog(Context context, String result) {
        super(context, result);
        cancelTv.setVisibility(View.GONE);
        setCancelable(false);
    }
}
