/*
 * One page of five-win records: int paging counters that default to 0 and a FiveWinRecordItem list
 * that starts null, nested under result.
 */
package com.lc.orientallove.httpresult;

import com.lc.orientallove.entity.FiveWinRecordItem;

import java.util.List;

/**
 * @ClassName FiveWinRecordResult
 */
public class FiveWinRecordResult extends BaseDataResult {
    public DataRestult result;

    public class DataRestult{

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<FiveWinRecordItem>data;

    }
}
