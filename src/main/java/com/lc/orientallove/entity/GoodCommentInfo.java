/*
 * Carries one page of goods comments: paging counts, status code and message, the comment rows and
 * a single tab item; the row list starts empty and tabItem starts null.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.item.GoodDeatilsComentItem;
import com.lc.orientallove.recycler.item.GoodDeatilsComentTabItem;

import java.util.ArrayList;
import java.util.List;

public class GoodCommentInfo {
    public int total;
    public int per_page;
    public int current_page;
    public int code;
    public String message;
    public List<GoodDeatilsComentItem> list = new ArrayList<>();
    public GoodDeatilsComentTabItem tabItem;




}
