/*
 * Draws a rounded bar whose filled width tracks progress out of max, with a gradient fill and an
 * optional centred percentage. setProgress clamps the value, then either animates the drawn value
 * shown toward it over 600 ms or sets it at once; onDraw reads only shown, so bar and text follow
 * the animation. progress is the target returned by getProgress, while shown is what is currently
 * drawn.
 */
package com.lc.orientallove.view.colorfulProgressBar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 彩色进度条（“我的”资料完善度）：灰色底，已完成部分渐变色，可选中间显示百分比、可选动画。
 */
public class ColorfulProgressbar extends View {

    private long max = 100;
    private long progress;
    /**
     * The value actually drawn; it lags progress while an animation runs.
     */
    private float shown;
    private boolean animation = true;
    private boolean showPercentText = true;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ColorfulProgressbar(Context context) {
        this(context, null);
    }

    public ColorfulProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(0xFFE6E6E6);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAnimation(boolean animation) {
        this.animation = animation;
    }

    public void showPercentText(boolean show) {
        this.showPercentText = show;
        invalidate();
    }

    public void setMax(long max) {
        // Zero or negative max falls back to 100, so onDraw never divides by zero.
        this.max = max <= 0 ? 100 : max;
        invalidate();
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        // Clamped to 0..max, e.g. 150 with max 100 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        if (animation) {
            // Starts from the value currently drawn, so a new value set part-way through an
            // animation continues from where the bar is.
            ValueAnimator animator = ValueAnimator.ofFloat(shown, this.progress);
            animator.setDuration(600);
            animator.addUpdateListener(a -> {
                shown = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            shown = this.progress;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 10 dp unless the spec fixes or caps it; width takes the spec size, or
        // the suggested minimum when unspecified.
        int defaultHeight = (int) (10 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backPaint);
        // Fill width is proportional, e.g. 300 px wide, max 100 and shown 40 give 120 px, and the
        // text reads 40%.
        float right = getWidth() * shown / max;
        if (right > 0) {
            // The gradient spans only the filled part, so both end colors appear at any progress.
            progressPaint.setShader(new LinearGradient(0, 0, Math.max(right, 1), 0,
                    0xFFFFB340, 0xFFE5322D, Shader.TileMode.CLAMP));
            rect.set(0, 0, right, getHeight());
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
        if (showPercentText) {
            // Shifts the baseline by half of ascent plus descent so the text sits vertically
            // centred.
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(Math.round(shown * 100f / max) + "%", getWidth() / 2f, y, textPaint);
        }
    }
}
