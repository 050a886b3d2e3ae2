// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader):
// the classic text header: what to do now ("下拉可以刷新" / "释放立即刷新" / "正在刷新...") and when it last refreshed.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows only the two text lines, unlike the library's ClassicsHeader, which also has an arrow and
 * a progress icon.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final TextView titleText;
    private final TextView updateText;
    private DateFormat timeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    private Date lastUpdate = new Date();

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleText = new TextView(context);
        titleText.setTextColor(Color.parseColor("#666666"));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        updateText = new TextView(context);
        updateText.setTextColor(Color.parseColor("#999999"));
        updateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(updateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleText.setText("下拉可以刷新");
        showUpdateTime();
    }

    /** How the last-update line shows its time. */
    public ClassicsHeader setTimeFormat(DateFormat format) {
        this.timeFormat = format;
        showUpdateTime();
        return this;
    }

    private void showUpdateTime() {
        updateText.setText(timeFormat.format(lastUpdate));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText("下拉可以刷新");
                if (oldState == RefreshState.Refreshing) {
                    // The time moves on whenever the state leaves Refreshing, whatever the
                    // outcome; the library renews it in its finish callback, and only on success.
                    lastUpdate = new Date();
                    showUpdateTime();
                }
                break;
            case ReleaseToRefresh:
                titleText.setText("释放立即刷新");
                break;
            case Refreshing:
                titleText.setText("正在刷新...");
                break;
            default:
                break;
        }
    }
}
