/*
 * Event holding a single tab position, set through the constructor.
 */
package com.lc.orientallove.eventbus;

/**
 * 切换主页面的标签到 position。
 */
public class MainItem {
    public int position;

    public MainItem(int position) {
        this.position = position;
    }
}
