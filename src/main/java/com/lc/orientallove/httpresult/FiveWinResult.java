/*
 * Five-win listing page: result pairs a banner ad list with a paged goods block.
 */
package com.lc.orientallove.httpresult;

import com.lc.orientallove.entity.BannerItem;
import com.lc.orientallove.entity.FiveWinItem;

import java.util.List;

/**
 * @ClassName FiveWinResult
 * @Description 五保积分Result
 */
public class FiveWinResult extends BaseDataResult {

    public DataRestult result;

    public class DataRestult{
        public GoodsListResult goods_lists;
        public List<BannerItem> adv;
    }

    /**
     * Paging counters default to 0; data is null until assigned.
     */
    public class GoodsListResult{
        public int total;
        public int per_page;
        public int current_page;
        public int  last_page;
        public List<FiveWinItem>data;
    }


}
