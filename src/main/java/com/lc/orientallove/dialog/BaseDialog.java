/*
 * Base for every dialog here: it removes the title bar and gives the window a transparent
 * background at construction, then sets full width and wrap-content height on each start.
 * setBottomMenu lets subclasses build a bottom-docked menu of text rows and get the tapped index
 * through OnItem.
 */
package com.lc.orientallove.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 弹窗基类：无标题、透明背景、宽度铺满屏幕；内容和位置（getWindow().setGravity）由子类设置。
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        // Both constructors run init before any content is set, because requestWindowFeature must
        // come before content is added or Android throws.
        init();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets each subclass's own view background, such as
        // white or rounded corners, be the visible edge.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, after any content and gravity a subclass set, so the window is
        // always screen-wide.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 底部弹出的一列选项：title 不为空时在上面显示标题，cancel 时末尾加“取消”；点一项先关闭，再把它的序号交给 onItem。
     */
    protected void setBottomMenu(String title, String[] items, boolean cancel, OnItem onItem) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Only a null title is left out; an empty string still adds an empty title row.
        if (title != null) {
            layout.addView(menuText(title, 0xFF999999));
        }
        for (int i = 0; i < items.length; i++) {
            // Copied into a final local so each listener reports its own 0-based index, for
            // example 1 for the second item.
            final int position = i;
            TextView item = menuText(items[i], 0xFF333333);
            item.setOnClickListener(v -> {
                // Dismisses before calling back, so onItem can open another dialog.
                dismiss();
                onItem.item(position);
            });
            layout.addView(item);
        }
        if (cancel) {
            TextView close = menuText("取消", 0xFF999999);
            // The cancel row only closes the dialog and does not call onItem.
            close.setOnClickListener(v -> dismiss());
            layout.addView(close);
        }
        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    private TextView menuText(String text, int color) {
        // 14dp vertical padding, for example 42px at density 3.
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, padding, 0, padding);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    /** 底部选项被点中 */
    protected interface OnItem {
        void item(int position);
    }
}
