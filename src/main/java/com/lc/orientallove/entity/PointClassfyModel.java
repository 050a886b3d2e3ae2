/*
 * Response whose result is a list of categories that starts empty rather than null. Each category
 * has a title and a select flag, with getters for both. There are no setters, so select is written
 * directly on its public field.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城分类，由 Gson 按返回的 JSON 字段名填充。
 */
public class PointClassfyModel implements Serializable {
    public int code;
    public String message;
    public List<ResultBean> result = new ArrayList<>();

    public static class ResultBean implements Serializable {
        public String title;
        /** 本地选中状态，不来自服务器。 */
        public boolean select;

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
