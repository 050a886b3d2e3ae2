/*
 * A clickable sort toggle that reports 0 or 1 to its callback on each click. The value depends on
 * the select flag set from outside: while not selected a click reports 0, and while selected each
 * click flips the previous value, e.g. after setSelect(true) with order at its initial 1, three
 * clicks report 0, 1, 0.
 */
package com.lc.orientallove.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 价格排序按钮：点一次升序、再点降序；选中与否由外部通过 setSelect 设置。
 */
public class PriceView extends LinearLayout {

    private OnPriceCallBack onPriceCallBack;
    private boolean select;
    /** 0 升序 1 降序 */
    private int order = 1;

    public PriceView(Context context) {
        this(context, null);
    }

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click never changes select itself; the caller has to call setSelect(true)
                // for later clicks to flip.
                order = select ? 1 - order : 0;
                if (onPriceCallBack != null) {
                    onPriceCallBack.onPriceClick(order);
                }
            }
        });
    }

    public void setOnPriceCallBack(OnPriceCallBack onPriceCallBack) {
        this.onPriceCallBack = onPriceCallBack;
    }

    public void setSelect(boolean select) {
        this.select = select;
        setSelected(select);
        if (!select) {
            // Deselecting puts order back to its initial 1.
            order = 1;
        }
    }

    public abstract static class OnPriceCallBack {
        /** 子类可在这里拿到 Context 做准备工作 */
        public void handler(Context context) {
        }

        public abstract void onPriceClick(int type);
    }
}
