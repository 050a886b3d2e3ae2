/*
 * Describes one article, with its image, title, follow state, web content and id, plus the goods
 * linked to it, each with its prices and sale flags.
 */
package com.lc.orientallove.entity;

import java.util.ArrayList;
import java.util.List;

public class HotDetailsBean {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public String file;
        public String title;
        public String attention_state;
        public String web_content;
        public String article_id;
        /**
         * Starts empty, so a new ResultBean can be iterated without a null check.
         */
        public List<GoodsBean> goods = new ArrayList<>();

        /**
         * Each flag is a "0"/"1" string and each price is text, so compare and parse them as
         * strings.
         */
        public class GoodsBean {

            public String file;
            public String goods_name;
            public String shop_price; //商城价
            public String group_price; // 拼团价
            public String cut_price; // 砍价价格
            public String market_price; //市场价
            public String time_limit_price; //限时价格
            public String goods_id;
            public String is_limit;  //0 是没有限时抢，1有限时抢
            public String is_group; // 0 无拼团  1拼团
            public String is_bargain; // 0 不支持砍价 1 支持砍价
            public String is_vip; //1 是会员  0不是
        }
    }
}
