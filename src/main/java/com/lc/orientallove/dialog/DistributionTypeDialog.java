package com.lc.orientallove.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 选择配送方式：同城速递（"1"）、预约自提（"2"）或快递邮寄（"3"）。
 */
public abstract class DistributionTypeDialog extends BaseDialog {

    private static final String[][] TYPES = {{"1", "同城速递"}, {"2", "预约自提"}, {"3", "快递邮寄"}};

    public DistributionTypeDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText("配送方式");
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
