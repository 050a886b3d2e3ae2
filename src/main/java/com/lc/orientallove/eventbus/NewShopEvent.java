/*
 * Event carrying a SmartRefreshLayout reference and an integer type, both set directly on public
 * fields.
 */
package com.lc.orientallove.eventbus;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewShopEvent {
    public SmartRefreshLayout smartRefreshLayout;
    public int type;
}
