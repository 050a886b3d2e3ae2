/*
 * Goods list where data starts as an empty ArrayList, not null, so it can be iterated before
 * anything is assigned.
 */
package com.lc.orientallove.httpresult;

import com.lc.orientallove.entity.GoodItem;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodsListResult extends BaseDataResult {
    public List<GoodItem> data =  new ArrayList<>();

    /**
     * Paging counters in a non-static inner class; this class declares no field of this type.
     */
    public class DataRestult{
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
    }
}
