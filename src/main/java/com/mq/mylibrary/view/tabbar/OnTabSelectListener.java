package com.mq.mylibrary.view.tabbar;

/**
 * Returning false keeps the current tab. TabBottomLayout calls this on click only for a tab other
 * than the selected one.
 */
public interface OnTabSelectListener {
    /**
     * @param position 选中tab的position
     *
     * @return 是否可以切换
     */
    boolean onTabSelect(int position);
}
