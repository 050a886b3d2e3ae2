/*
 * A page of hot article entries with paging counts; result is created eagerly and its data list
 * starts empty.
 */
package com.lc.orientallove.entity;

import java.util.ArrayList;
import java.util.List;

public class HotListItem {

    public int code;
    /**
     * Created up front, so result.data can be read on a fresh instance without null checks.
     */
    public ResultBean result = new ResultBean();

    public class ResultBean {

        public int last_page;
        public int total;
        public int per_page;
        public int current_page;
        public List<DataBean> data = new ArrayList<>();

        public class DataBean {

            public String file;
            public String hits;
            public String goods_number;
            public String title;
            public String article_id;
        }
    }
}
