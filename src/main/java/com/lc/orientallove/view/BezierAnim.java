/*
 * A FrameLayout that marks itself not clickable at construction; the one-argument constructor
 * delegates to the attribute constructor with null attributes.
 */
package com.lc.orientallove.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 加入购物车动画的承载层（盖在页面上、不接收点击）。
 */
public class BezierAnim extends FrameLayout {

    public BezierAnim(Context context) {
        this(context, null);
    }

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
    }
}
