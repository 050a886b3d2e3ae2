/*
 * Two-level help list: each result is a category with its articles, and both lists start empty.
 */
package com.lc.orientallove.entity;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterList {

    public int code;
    public List<ResultBean> result = new ArrayList<>();

    public class ResultBean {

        public int article_classify_id;
        public String title;
        public List<ArticleBean> article = new ArrayList<>();

        /**
         * Inner to ResultBean, which is itself inner to the list, so building one in code needs
         * both enclosing instances.
         */
        public class ArticleBean {

            public int article_classify_id;
            public int article_id;
            public String title;
        }
    }
}
