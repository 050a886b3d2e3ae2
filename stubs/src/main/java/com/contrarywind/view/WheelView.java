// Stand-in for Android-PickerView (com.contrarywind.view.WheelView): a vertical wheel of texts. The middle row is
// the current item (drawn in the centre colour between two divider lines); dragging moves it row by row, tapping
// a row above or below moves to it; when the user lets go on another item the OnItemSelectedListener is told.
// Cyclic wheels wrap around at both ends.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic = true;
    private float textSizePx;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private String label;
    private boolean centerLabel = true;
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float dragOffset;
    private float lastY;
    private float downY;
    private int downItem;
    private boolean moved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            requestLayout();
            invalidate();
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /** A unit shown after the numbers, e.g. "年". */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** true: only the middle row shows the label; false: every row does. */
    public void setCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = count();
        if (count == 0) {
            return Math.max(0, index);
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    private float itemHeight() {
        return textSizePx * lineSpacingMultiplier;
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSizePx);
        float widest = 0;
        for (int i = 0; i < count() && i < 200; i++) {
            widest = Math.max(widest, paint.measureText(textAt(i) + (label == null ? "" : label)));
        }
        int width = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setColor(dividerColor);
        paint.setStrokeWidth(1);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        int count = count();
        if (count == 0) {
            return;
        }
        paint.setTextSize(textSizePx);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = currentItem + k;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * itemHeight + dragOffset;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            String text = textAt(index);
            if (label != null && (center || !centerLabel)) {
                text = text + label;
            }
            paint.setColor(center ? textColorCenter : textColorOut);
            canvas.drawText(text, centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    /** Moves one row; false at the end of a non-cyclic wheel. */
    private boolean step(int direction) {
        int count = count();
        if (count == 0) {
            return false;
        }
        int next = currentItem + direction;
        if (cyclic) {
            currentItem = ((next % count) + count) % count;
            return true;
        }
        if (next < 0 || next >= count) {
            return false;
        }
        currentItem = next;
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downY = lastY;
                downItem = currentItem;
                moved = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                while (dragOffset > itemHeight / 2) {
                    if (!step(-1)) {
                        dragOffset = 0;
                        break;
                    }
                    dragOffset -= itemHeight;
                }
                while (dragOffset < -itemHeight / 2) {
                    if (!step(1)) {
                        dragOffset = 0;
                        break;
                    }
                    dragOffset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Letting go drops the part-row offset at once and stays on the row reached, with
                // no fling, unlike the library's WheelView, which keeps scrolling after a fast
                // swipe and then animates to the nearest row.
                dragOffset = 0;
                if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    for (int i = 0; i < Math.abs(rows); i++) {
                        if (!step(rows > 0 ? 1 : -1)) {
                            break;
                        }
                    }
                }
                invalidate();
                // In this stub the listener is called at once, inside the touch event, and only
                // when the item differs from the one held at touch-down; the library's WheelView
                // instead posts the call after a short delay, once its scroll has settled.
                if (currentItem != downItem && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
