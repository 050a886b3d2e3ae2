/*
 * Holds one page of results: a status code and message, then page counters and the list of
 * MyLuckDrawItem entries for that page.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.item.MyLuckDrawItem;

import java.util.List;

public class MyLuckDrawBean {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<MyLuckDrawItem> data;

    }
}
