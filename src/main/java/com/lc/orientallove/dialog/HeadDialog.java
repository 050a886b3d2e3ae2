package com.lc.orientallove.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 更换头像：底部弹出“从相册选择”“拍照”“取消”，选中后关闭并回调 onAlbum / onCamera。
 */
public abstract class HeadDialog extends BaseDialog {

    public HeadDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(item(context, "从相册选择", 0xFF333333, () -> onAlbum()));
        layout.addView(item(context, "拍照", 0xFF333333, () -> onCamera()));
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

    /** 从相册选择 */
    public abstract void onAlbum();

    /** 拍照 */
    public abstract void onCamera();
}
