/*
 * Holds a code and a ResultBean page of ShopListItem rows with page counters.
 */
package com.lc.orientallove.entity;

import java.util.ArrayList;
import java.util.List;

public class RankingShopList {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        /**
         * Created empty, so a page with no rows still iterates without a null check.
         */
        public List<ShopListItem> data=new ArrayList<>();
    }
}
