/*
 * One page of goods results with two lists, one of GoodsItem rows and one of GoodItem entries,
 * both starting empty.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public  class  GoodListInfo {
    public int total;
    public int per_page;
    public int current_page;
    public int code;
    public String message;
    public List<GoodsItem> list = new ArrayList<>();
    public List<GoodItem> singlelist = new ArrayList<>();
    public int discount;

    /**
     * The parameter is not read; because this is the only constructor, callers must still pass a
     * boolean.
     */
    public GoodListInfo(boolean flag) {
    }
}
