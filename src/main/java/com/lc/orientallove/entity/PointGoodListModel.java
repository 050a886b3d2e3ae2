/*
 * Paged response whose result carries the total, current page, page size and a list of items. The
 * list starts empty rather than null. Each item exposes a file string through a getter.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分商品列表（分页），由 Gson 按返回的 JSON 字段名填充。
 */
public class PointGoodListModel implements Serializable {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean implements Serializable {
        public int total;
        public int current_page;
        public int per_page;
        public List<DataBean> data = new ArrayList<>();

        public static class DataBean implements Serializable {
            public String file;

            public String getFile() {
                return file;
            }
        }
    }
}
