/*
 * Extends AffirmDialog with a red content line between the title and the buttons, and tightens the
 * title padding to fit.
 */
package com.lc.orientallove.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 股权转让确认框：标题（如“是否确认转入账户”）下显示转入账户和股数（“手机号,数量股”），“确定”后回调 onAffirm。
 */
public abstract class AffirmStockDialog extends AffirmDialog {

    public TextView contentTv;

    public AffirmStockDialog(Context context, String title, String content) {
        super(context, title);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        // The bottom padding drops to 10dp so the content line sits close under the title.
        titleTv.setPadding(padding, padding, padding, padding / 2);
        contentTv = new TextView(context);
        contentTv.setText(content);
        contentTv.setTextColor(0xFFE5322D);
        contentTv.setTextSize(15);
        contentTv.setGravity(Gravity.CENTER);
        // Inserted at index 1 of the title's parent vertical layout, which places it after the
        // title (0) and before the button row.
        contentTv.setPadding(padding, 0, padding, padding);
        ((ViewGroup) titleTv.getParent()).addView(contentTv, 1);
    }
}
