/*
 * Builds a horizontal row of equal-width text tabs from a list of titles; selecting a tab recolors
 * every tab and calls the callback method matching its index. initTab rebuilds all tabs and then
 * selects the starting one, and both that first selection and later clicks go through select. The
 * callback has to be set before initTab for the first call to reach it, since select returns right
 * after recoloring when no callback is set.
 */
package com.lc.orientallove.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单类页面顶部的一排标签（最多六个）。点一个标签把它标红并回调对应的 onClickN。
 */
public class OrderFiveTabBar extends LinearLayout {

    /**
     * Kept in the same order as the child views, so a tab's list index is its position.
     */
    private final List<TextView> tabs = new ArrayList<>();
    private OnOrderFunctionCallBack onOrderFunctionCallBack;

    public OrderFiveTabBar(Context context) {
        this(context, null);
    }

    public OrderFiveTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack onOrderFunctionCallBack) {
        this.onOrderFunctionCallBack = onOrderFunctionCallBack;
    }

    /**
     * 按标题建标签，第 position 个（从 0 数）先选中并回调一次，页面靠这次回调加载第一页。
     */
    public void initTab(List<String> titles, int position) {
        removeAllViews();
        tabs.clear();
        // 10 dp of vertical padding converted to px, e.g. 30 px at density 3.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            // Copied to a final local so each click listener keeps its own index.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        // An out-of-range position builds the tabs but selects none and calls nothing, e.g.
        // position 4 with four titles.
        if (position >= 0 && position < tabs.size()) {
            select(position);
        }
    }

    private void select(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == index ? 0xFFE5322D : 0xFF333333);
        }
        if (onOrderFunctionCallBack == null) {
            return;
        }
        // Index 0 calls onClick1 up to index 5 calling onClick6; a seventh or later tab is only
        // recolored.
        switch (index) {
            case 0: onOrderFunctionCallBack.onClick1(); break;
            case 1: onOrderFunctionCallBack.onClick2(); break;
            case 2: onOrderFunctionCallBack.onClick3(); break;
            case 3: onOrderFunctionCallBack.onClick4(); break;
            case 4: onOrderFunctionCallBack.onClick5(); break;
            case 5: onOrderFunctionCallBack.onClick6(); break;
        }
    }

    public interface OnOrderFunctionCallBack {
        void onClick1();

        void onClick2();

        void onClick3();

        void onClick4();

        void onClick5();

        void onClick6();
    }
}
