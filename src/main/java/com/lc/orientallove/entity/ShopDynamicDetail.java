/*
 * Holds a code, goods_num and a ResultBean with a hit count, a title, the shop's name, logo and
 * state, and its goods.
 */
package com.lc.orientallove.entity;

import java.util.ArrayList;
import java.util.List;

public class ShopDynamicDetail {

    public int code;
    public ResultBean result;
    public int goods_num;

    public class ResultBean {

        public String hits;
        public String title;
        public ShopBean shop;
        /**
         * Reuses GoodsBean from HotDetailsBean and starts as an empty list.
         */
        public List<HotDetailsBean.ResultBean.GoodsBean> goods=new ArrayList<>();

        public class ShopBean {

            public String store_name;
            public String logo;

            public String state;
        }

    }
}
