/*
 * Minimal page of GoodsItem rows with a status code and paging counts; the list starts empty.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfo {
    public int    code;
    public int    total;
    public int    per_page;
    public int    current_page;
    public List<GoodsItem> list = new ArrayList<>();
}
