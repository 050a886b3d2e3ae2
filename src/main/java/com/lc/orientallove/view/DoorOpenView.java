/*
 * Covers its area with two door panels side by side, and startOpen slides them apart with an
 * animation and then sets this view to GONE. The panels are TextViews in a horizontal
 * LinearLayout, each with weight 1 so each takes half the width, and the layout is added at full
 * size. Because the view is clickable, touches on it are consumed while the doors are shown
 * instead of reaching views beneath.
 */
package com.lc.orientallove.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 登录后的开门动画：两扇门盖住整个页面，startOpen 后向左右两边拉开，拉开后自己隐藏。
 */
public class DoorOpenView extends FrameLayout {

    private static final long DURATION = 1500;

    private final View leftDoor, rightDoor;

    public DoorOpenView(Context context) {
        this(context, null);
    }

    public DoorOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout doors = new LinearLayout(context);
        doors.setOrientation(LinearLayout.HORIZONTAL);
        leftDoor = door(context, "欢迎", Gravity.CENTER_VERTICAL | Gravity.END);
        rightDoor = door(context, "回家", Gravity.CENTER_VERTICAL | Gravity.START);
        doors.addView(leftDoor);
        doors.addView(rightDoor);
        addView(doors, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
    }

    /**
     * Builds one panel: zero base width with weight 1, full height, 24 px side padding, and text
     * placed toward the centre seam by the passed gravity.
     */
    private static View door(Context context, String text, int gravity) {
        TextView door = new TextView(context);
        door.setBackgroundColor(0xFFC8161D);
        door.setTextColor(0xFFFFE08A);
        door.setTextSize(28);
        door.setText(text);
        door.setGravity(gravity);
        door.setPadding(24, 0, 24, 0);
        door.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return door;
    }

    /** 开门：两扇门各自向外移出，结束后隐藏本视图。 */
    public void startOpen() {
        // Translations are reset so a repeated call starts again from the closed position.
        leftDoor.setTranslationX(0);
        rightDoor.setTranslationX(0);
        // Before layout the width is 0, so half the screen width is used instead; e.g. a 1080 px
        // wide view moves each door 540 px outward.
        int half = getWidth() > 0 ? getWidth() / 2 : getResources().getDisplayMetrics().widthPixels / 2;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(leftDoor, "translationX", 0, -half),
                ObjectAnimator.ofFloat(rightDoor, "translationX", 0, half));
        set.setDuration(DURATION);
        // The doors start moving 300 ms after start and take DURATION, 1500 ms, to open.
        set.setStartDelay(300);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);
            }
        });
        set.start();
    }
}
