/*
 * Data for the adoption centre page: a list of banner ads plus one page of adoption items and its
 * paging counters, nested under result.
 */
package com.lc.orientallove.httpresult;

import com.lc.orientallove.entity.AdoptionCenterItem;
import com.lc.orientallove.entity.BannerItem;

import java.util.List;

/**
 * @ClassName AdroptionCenterResult
 * @Description 领养中心result
 */
public class AdroptionCenterResult extends BaseDataResult {

    public DataRestult result;
    public class DataRestult{
        public List<BannerItem> adv;
        public GoodsListResult goods_lists;
    }

    /**
     * Counters are ints and default to 0; the item list defaults to null.
     */
    public class GoodsListResult{
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<AdoptionCenterItem> data;
    }
}
