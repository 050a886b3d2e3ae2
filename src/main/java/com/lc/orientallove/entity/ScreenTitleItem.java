/*
 * Pairs a title with an id; the constructor sets only title, so id stays null until assigned.
 */
package com.lc.orientallove.entity;

public class ScreenTitleItem {
    public String title;
    public String id;

    public ScreenTitleItem(String title) {
        this.title = title;
    }
}
