/*
 * A RecyclerView with nested scrolling off that takes its height from its content instead of the
 * height it is offered.
 */
package com.lc.orientallove.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在滚动布局里的列表：按内容全部展开，不自己滚动。
 */
public class MyRecyclerview extends RecyclerView {

    public MyRecyclerview(Context context) {
        this(context, null);
    }

    public MyRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 is a very large size that still fits the spec's size bits, so the
        // incoming height spec is ignored and the list can grow to its full content height.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
