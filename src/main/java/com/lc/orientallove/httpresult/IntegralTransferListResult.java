/*
 * One page of integral transfer records: int paging counters that default to 0 and an item list
 * that starts null.
 */
package com.lc.orientallove.httpresult;

import com.lc.orientallove.entity.IntegralTransferItemData;

import java.util.List;

/**
 * @ClassName IntegralTransferListResult
 */
public class IntegralTransferListResult extends BaseDataResult {
    public DataRestult result;

    public class DataRestult{
        public int current_page;
        public List<IntegralTransferItemData> data;
        public int last_page;
        public int per_page;
        public int total;
    }

}
