/*
 * Image view whose height is forced to equal its width, so it always lays out as a square whatever
 * height the layout asks for.
 */
package com.lc.orientallove.chat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RectImageView extends AppCompatImageView {
    public RectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RectImageView(Context context) {
        super(context);
    }

    /**
     * 宽度与高度保持一致
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call runs the normal image measurement first; the dimensions it records are
        // then overwritten.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes only the size from the width spec and ignores its mode, so under wrap_content the
        // view fills the width it is offered; for example, a width spec of 300px gives a 300x300
        // view.
        int measuredSize = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(measuredSize, measuredSize);
    }
}
