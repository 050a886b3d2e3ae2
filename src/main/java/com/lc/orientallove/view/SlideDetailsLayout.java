/*
 * A LinearLayout fixed to vertical orientation at construction, so its children stack top to
 * bottom in the order added; it adds nothing else.
 */
package com.lc.orientallove.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 商品详情的上下两页布局（上：商品信息，下：图文详情），按竖直方向依次排列。
 */
public class SlideDetailsLayout extends LinearLayout {

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
