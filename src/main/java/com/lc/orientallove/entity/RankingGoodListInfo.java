/*
 * Holds a paged list of GoodItem entries with code and message; the list starts empty rather than
 * null.
 */
package com.lc.orientallove.entity;

import java.util.ArrayList;
import java.util.List;

public class RankingGoodListInfo {

    public int current_page;
    public int total;
    public int per_page;
    public String message;

    public int code;
    public List<GoodItem> list=new ArrayList<>();
}
