/*
 * Draws a round check box: setCheck stores the state, copies it into the View selected state and
 * asks for a redraw, and onDraw paints either a filled circle with a two-stroke tick or only an
 * outlined circle in a second color.
 */
package com.lc.orientallove.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 勾选框：圆圈，选中时实心并画勾，未选中时灰色空心。
 */
public class CheckView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean check;

    public CheckView(Context context) {
        super(context);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Setting the selected state too lets state-list drawables on this view follow the check
     * state.
     */
    public void setCheck(boolean check) {
        this.check = check;
        setSelected(check);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes come from the shorter side, with a stroke of at least 2 px, and the radius is
        // pulled in by one stroke width so the outline stays inside; e.g. a 48 px square gives
        // stroke 4 and radius 20.
        float size = Math.min(getWidth(), getHeight());
        float stroke = Math.max(2f, size / 12f);
        float r = size / 2f - stroke;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setStrokeWidth(stroke);
        if (check) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#E8453C"));
            canvas.drawCircle(cx, cy, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            // The tick is two segments joined at (cx - r/8, cy + r/3): a short one down from the
            // left and a longer one up to the right.
            canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, paint);
            canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#999999"));
            canvas.drawCircle(cx, cy, r, paint);
        }
    }
}
