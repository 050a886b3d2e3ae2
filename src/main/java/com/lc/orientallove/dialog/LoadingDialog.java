/*
 * A plain Dialog with no title that shows a spinner and a loading label on a translucent dark
 * rounded panel. Touching outside does not close it.
 */
package com.lc.orientallove.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 网络请求时的加载框（Http 开始请求时显示，结束时关闭）：转圈加“加载中...”，点外面不消失。
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 16dp in pixels, used as the padding on all four sides of the panel.
        int padding = (int) (16 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Black with 0xCC alpha, so the panel is mostly opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        layout.addView(text);
        setContentView(layout);
        // Replaces the window's default background with an empty drawable, so only the rounded
        // panel shows.
        getWindow().setBackgroundDrawable(new GradientDrawable());
        // Only outside touches are disabled. The back key can still cancel, because setCancelable
        // is not called.
        setCanceledOnTouchOutside(false);
    }
}
