/*
 * Builds a horizontal row in code: a stretching label and a pill-shaped switch TextView. A click
 * anywhere on the row flips the private check flag and calls show. show rebuilds the switch's
 * background, text color and text from that flag, and isCheck reads the flag back. The flag starts
 * false and has no setter.
 */
package com.lc.orientallove.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * “设为默认地址”一行：点一下在选中与未选中之间切换，右侧的开关块红色为选中、灰色为未选中。
 */
public class AddressVisibleView extends LinearLayout {

    private boolean check;
    private final TextView switchTv;

    public AddressVisibleView(Context context) {
        this(context, null);
    }

    public AddressVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        // 10 dp padding, e.g. 30 px at density 3; the switch uses a third of it vertically.
        int padding = (int) (10 * density);
        setPadding(padding, padding, padding, padding);

        TextView label = new TextView(context);
        label.setText("设为默认地址");
        label.setTextColor(0xFF333333);
        label.setTextSize(14);
        // Width 0 with weight 1 gives the label all leftover width, pushing the switch to the
        // right.
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        switchTv = new TextView(context);
        switchTv.setTextSize(12);
        switchTv.setGravity(Gravity.CENTER);
        switchTv.setPadding(padding, padding / 3, padding, padding / 3);
        addView(switchTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                check = !check;
                show();
            }
        });
        // The first show draws the unchecked state, since check starts false.
        show();
    }

    private void show() {
        // A new drawable on each toggle, so no state carries over from the last one.
        GradientDrawable background = new GradientDrawable();
        // A 40 dp radius is over half the switch height, so its ends are fully round.
        background.setCornerRadius(40 * getResources().getDisplayMetrics().density);
        background.setColor(check ? 0xFFE5322D : 0xFFCCCCCC);
        switchTv.setBackground(background);
        switchTv.setTextColor(check ? 0xFFFFFFFF : 0xFF333333);
        switchTv.setText(check ? "是" : "否");
    }

    /** 是否设为默认地址 */
    public boolean isCheck() {
        return check;
    }
}
