// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.RefreshState): the states of the layout.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false, false, false),
    PullDownToRefresh(true, false, false),
    ReleaseToRefresh(true, false, false),
    Refreshing(true, false, true),
    PullUpToLoad(false, true, false),
    ReleaseToLoad(false, true, false),
    Loading(false, true, true);

    /** The header side (pull down / refreshing). */
    public final boolean isHeader;
    /** The footer side (pull up / loading). */
    public final boolean isFooter;
    /** A refresh or a load is running and its indicator is open. */
    public final boolean isOpening;

    RefreshState(boolean header, boolean footer, boolean opening) {
        this.isHeader = header;
        this.isFooter = footer;
        this.isOpening = opening;
    }
}
