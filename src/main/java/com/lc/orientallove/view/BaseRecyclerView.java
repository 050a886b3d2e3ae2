/*
 * A RecyclerView subclass whose two constructors only pass through to RecyclerView, so it behaves
 * exactly like a plain RecyclerView wherever it is used.
 */
package com.lc.orientallove.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表页的 RecyclerView（vlayout 的 VirtualLayoutManager + DelegateAdapter 装在上面）。
 */
public class BaseRecyclerView extends RecyclerView {

    public BaseRecyclerView(Context context) {
        super(context);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
