/*
 * Holds paging fields, a code and a message, and a BaseArrayList of goods created empty.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.BaseArrayList;

public class ShopNewGoodInfo {
    public BaseArrayList list = new BaseArrayList();
    public int code;
    public String message;
    public int total;
    public int current_page;
    public int per_page;
}
