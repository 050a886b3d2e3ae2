/*
 * A NestedScrollView that declines to intercept a move whose horizontal travel since the down
 * event exceeds its vertical travel, leaving such gestures to its child views.
 */
package com.lc.orientallove.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 店铺页的滚动布局：横向滑动为主时不拦截，交给里面的横向列表。
 */
public class JudgeNestedScrollView extends NestedScrollView {

    private float downX, downY;

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is kept for comparing each later move; DOWN still reaches super
                // so its own drag tracking starts.
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Equal distances fall through to the normal intercept logic.
                if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
