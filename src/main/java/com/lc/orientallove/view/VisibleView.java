/*
 * A text toggle that, on each click, flips its visible flag, swaps its label between the show and
 * hide words, and calls setVisible on every MyPassWord that is a direct child of its own parent.
 */
package com.lc.orientallove.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 密码“显示/隐藏”开关：点一下切换同一父布局里 MyPassWord 的明文/密文。
 */
public class VisibleView extends AppCompatTextView {

    private boolean visible;

    public VisibleView(Context context) {
        this(context, null);
    }

    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding(20, 10, 20, 10);
        setText("显示");
        setOnClickListener(v -> {
            visible = !visible;
            setText(visible ? "隐藏" : "显示");
            // Only siblings in the same parent are searched, so a MyPassWord nested deeper is not
            // reached, and with no ViewGroup parent only the label changes.
            if (getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (child instanceof MyPassWord) {
                        ((MyPassWord) child).setVisible(visible);
                    }
                }
            }
        });
    }
}
