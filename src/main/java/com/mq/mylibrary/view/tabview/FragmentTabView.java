/*
 * Hosts tab pages as fragments inside a FrameLayout. Switching goes through TabViewAdapter, which
 * swaps the visible fragment inside this view.
 */
package com.mq.mylibrary.view.tabview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class FragmentTabView extends FrameLayout {

    /**
     * Index of the page last shown; -1 after setAdapter means none is shown yet.
     */
    private int currentPosition;

    private TabViewAdapter adapter;

    public TabViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * Only the first non-null adapter is accepted, and later calls are ignored. Resetting the
     * position to -1 makes the first setCurrentItem(0) actually show page 0.
     */
    public void setAdapter(TabViewAdapter adapter) {
        if (this.adapter == null && adapter != null) {
            this.adapter = adapter;
            currentPosition=-1;
        }
    }

    /**
     * Requires setAdapter first. Out-of-range positions are ignored, and repeating the current
     * position does nothing.
     */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        if (this.currentPosition != position) {
            this.currentPosition = position;
            adapter.instantiateItem(this, currentPosition);
        }
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    /**
     * Changes the index without showing a page. Setting it to p makes a later setCurrentItem(p) a
     * no-op.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * 获取当前正在展示的 Fragment
     */
    public Fragment getCurrentFragment() {
        if (adapter == null) throw new IllegalStateException("Please call setAdapter first!");
        return adapter.getCurrentFragment();
    }

    public FragmentTabView(@NonNull Context context) {
        super(context);
    }

    public FragmentTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FragmentTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
