/*
 * One page of equity records: result holds total, per_page, current_page and last_page as ints
 * that default to 0, plus a RecordEquityItem list that starts null.
 */
package com.lc.orientallove.httpresult;

import com.lc.orientallove.entity.RecordEquityItem;

import java.util.List;

/**
 * @ClassName EquityListResult
 * @Description 权益记录Result
 */
public class EquityListResult extends BaseDataResult {

   public DataRestult result;

   public class DataRestult{

       public int total;
       public int per_page;
       public int current_page;
       public int last_page;
       public List<RecordEquityItem>data;

   }
}
