/*
 * A ViewFlipper that shows one child at a time and, every 3000 ms while flipping, slides the
 * current child up and out while the next slides up in from below. setViews replaces the children
 * and starts flipping only when given more than one item.
 */
package com.lc.orientallove.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 上下滚动的跑马灯：一次显示一条，定时向上翻到下一条。
 */
public class UPMarqueeView extends ViewFlipper {

    /** 每条停留的时间（毫秒） */
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public UPMarqueeView(Context context) {
        this(context, null);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height, so 1 to 0 enters from one full height below
     * and 0 to -1 leaves upward; each runs 500 ms.
     */
    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * 设置要滚动的条目；多于一条时开始滚动。
     */
    public void setViews(List<View> views) {
        // Null or empty input leaves the current children and flipping state untouched.
        if (views == null || views.size() == 0) {
            return;
        }
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            // Views that already have a parent are not added; the size check below still counts
            // them.
            if (view.getParent() == null) {
                addView(view);
            }
        }
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
