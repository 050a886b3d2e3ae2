/*
 * A single gift record nested under result, not a list. map_sort and remain_seat are ints
 * defaulting to 0; the string fields, including sum and count, start null.
 */
package com.lc.orientallove.httpresult;

/**
 * @ClassName NewGiftListResult
 */
public class NewGiftListResult extends BaseDataResult {

    public DataRestult result;

    public class DataRestult{
        public String map_id;
        public String nickname;
        public String avatar;
        public String phone;
        public String sum;
        public String count;
        public int map_sort;
        public String create_time;
        public int remain_seat;

    }
}
