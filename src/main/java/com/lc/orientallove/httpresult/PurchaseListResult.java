/*
 * Paged voucher list plus tab counts. statistics gives the unused and used totals, and result
 * gives one page of items with counters.
 */
package com.lc.orientallove.httpresult;

import com.lc.orientallove.entity.PurchaseItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName PurchaseListResult
 * @Description 兑换券列表
 */
public class PurchaseListResult extends BaseDataResult {

    /**
     * Counts are strings, not ints.
     */
    public TabData statistics;
    public ResultData result;

    public class ResultData{
        /**
         * Starts as an empty ArrayList, so it is not null even before any items are set.
         */
        public List<PurchaseItemData> data = new ArrayList<>();
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
    }

    public class TabData{
        /**
         * Both counts start as "0", so a tab label reads "0" when no value has been assigned.
         */
        public String unused = "0";
        public String been_used = "0";
    }
}
