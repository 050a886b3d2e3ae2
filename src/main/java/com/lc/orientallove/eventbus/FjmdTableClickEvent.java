/*
 * Event naming which of five filter-bar actions was clicked. The constructor does not set
 * position, so it stays 0 unless assigned afterwards.
 */
package com.lc.orientallove.eventbus;

/**
 * 附近门店筛选栏的点击事件：点了哪一项，分类选择时带上所选分类的位置。
 */
public class FjmdTableClickEvent {
    public EventType type;
    public int position;

    public FjmdTableClickEvent(EventType type) {
        this.type = type;
    }

    public enum EventType {
        AllCLASSFY, GOODTYPECHOOSE, NEARSHOP, PAIXU, SHAIXUAN
    }
}
