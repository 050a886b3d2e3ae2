/*
 * Builds a centered confirm dialog in code: a title text over a row of two equal buttons on a
 * white card with rounded corners. Cancel only dismisses the dialog; confirm dismisses it and then
 * calls the subclass's onAffirm. The text views are public so subclasses such as AffirmSYTDialog
 * and AffirmStockDialog can change their labels or padding after super(...).
 */
package com.lc.orientallove.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认框：显示一句提示，“取消”关闭，“确定”关闭后回调 onAffirm。
 */
public abstract class AffirmDialog extends BaseDialog {

    /**
     * Created in the constructor, so subclasses can use them right after calling super.
     */
    public TextView titleTv, cancelTv, affirmTv;

    public AffirmDialog(Context context, String title) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 20dp in pixels. The title gets 30dp above and below (padding * 3 / 2), and the buttons
        // get 10dp.
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        titleTv = new TextView(context);
        titleTv.setText(title);
        titleTv.setTextColor(0xFF333333);
        titleTv.setTextSize(16);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setPadding(padding, padding * 3 / 2, padding, padding * 3 / 2);
        layout.addView(titleTv);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelTv = button(context, "取消", 0xFF666666, padding / 2);
        affirmTv = button(context, "确定", 0xFFE5322D, padding / 2);
        buttons.addView(cancelTv);
        buttons.addView(affirmTv);
        layout.addView(buttons);
        setContentView(layout);

        // Cancel closes the dialog without calling onAffirm.
        cancelTv.setOnClickListener(v -> dismiss());
        affirmTv.setOnClickListener(v -> {
            // The dialog is dismissed before onAffirm runs, so onAffirm can open another dialog or
            // leave the page.
            dismiss();
            onAffirm();
        });
    }

    private static TextView button(Context context, String text, int color, int padding) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, padding, 0, padding);
        // Width 0 and weight 1 split the button row evenly between the two buttons.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    @Override
    protected void onStart() {
        // BaseDialog.onStart sets the window to full width first; the decor padding below then
        // narrows the visible card.
        super.onStart();
        // 确认框居中，左右留边。
        int margin = (int) (40 * getContext().getResources().getDisplayMetrics().density);
        // 40dp on each side, for example 120px at density 3.
        getWindow().getDecorView().setPadding(margin, 0, margin, 0);
        getWindow().setGravity(Gravity.CENTER);
    }

    /** 点“确定”后执行。 */
    public abstract void onAffirm();
}
