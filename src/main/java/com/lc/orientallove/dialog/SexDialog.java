package com.lc.orientallove.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 选择性别：底部弹出“男”“女”“取消”，选中后关闭并回调 onMan / onWoman。
 */
public abstract class SexDialog extends BaseDialog {

    public SexDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(item(context, "男", 0xFF333333, () -> onMan()));
        layout.addView(item(context, "女", 0xFF333333, () -> onWoman()));
        layout.addView(item(context, "取消", 0xFF999999, null));
        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    private TextView item(Context context, String text, int color, Runnable action) {
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, padding, 0, padding);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setOnClickListener(v -> {
            dismiss();
            if (action != null) action.run();
        });
        return tv;
    }

    protected abstract void onMan();

    protected abstract void onWoman();
}
