package com.lc.orientallove.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 选择支付方式：在线支付（"1"）或货到付款（"2"）。
 */
public abstract class PayTypeDialog extends BaseDialog {

    private static final String[][] TYPES = {{"1", "在线支付"}, {"2", "货到付款"}};

    public PayTypeDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText("支付方式");
        title.setTextColor(0xFF999999);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 30, 0, 30);
        layout.addView(title);
        for (String[] type : TYPES) {
            TextView item = new TextView(context);
            item.setText(type[1]);
            item.setTextColor(0xFF333333);
            item.setTextSize(15);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 30, 0, 30);
            item.setOnClickListener(v -> {
                dismiss();
                onSelect(type[0]);
            });
            layout.addView(item);
        }
        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /** 选中后回调选中的类型值 */
    public abstract void onSelect(String type);
}
