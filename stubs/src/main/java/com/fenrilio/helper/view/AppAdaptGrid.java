// Stand-in for com.fenrilio.helper.view.AppAdaptGrid of the maker's helper library (no registry serves it):
// a GridView that is as tall as all its rows (no scrolling of its own), for grids inside dialogs and scroll views.
package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 高度随内容撑开的 GridView。
 */
public class AppAdaptGrid extends GridView {

    public AppAdaptGrid(Context context) {
        super(context);
    }

    public AppAdaptGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
