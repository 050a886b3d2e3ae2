/*
 * Paged integral records, plus a my block giving the user's avatar, nickname and pay_points as
 * strings.
 */
package com.lc.orientallove.httpresult;

import com.lc.orientallove.entity.IntegralItemData;

import java.util.List;

/**
 * @ClassName IntegralListResult
 */
public class IntegralListResult extends BaseDataResult {

    public DataRestult result;
    /**
     * Sits beside result, not inside it; null until set.
     */
    public MyInfoData my;

    public class DataRestult{
        public int current_page;
        public List<IntegralItemData> data;
        public int last_page;
        public int per_page;
        public int total;
    }
    public class MyInfoData{
        public String avatar;
        public String nickname;
        public String pay_points;
    }
}
