/*
 * A ViewGroup that places visible children left to right and starts a new row when the next child
 * would pass the right edge, with spacing between children and between rows. onMeasure and
 * onLayout walk the children with the same wrapping rule, so the measured height matches the rows
 * laid out.
 */
package com.lc.orientallove.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 View 从左到右排，放不下就换行。
 */
public class MyFlowLayout extends ViewGroup {

    /** 子 View 之间的间距（px） */
    protected int spacing;

    public MyFlowLayout(Context context) {
        this(context, null);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED width there is no limit, so all children are measured as one row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unlimited = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            // A child first on its row never wraps, so one wider than the row still gets a row of
            // its own. x already includes the gap after the previous child; e.g. maxWidth 300,
            // spacing 10 and widths 120, 120, 120 put two on the first row (x reaches 260) and
            // wrap the third since 260 + 120 > 300.
            if (!unlimited && x > 0 && x + cw > maxWidth) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += cw + spacing;
            // Subtracting spacing drops the trailing gap, so the widest row is measured without
            // it.
            width = Math.max(width, x - spacing);
            lineHeight = Math.max(lineHeight, ch);
        }
        // The last row's height is added here, as no wrap ever closes it.
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout wraps against the width actually given, minus padding, rather than the measure
        // spec.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + spacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
