/*
 * Models a home-page payload as one tree of public fields with no behavior. The top level holds
 * status values and counters, an EncryptBean parameter and a ResultBean. The ResultBean holds the
 * banner, theme, navigation entries, ads, hot articles, category blocks, recommendations, a
 * limited-time section and popular goods. Only EncryptBean is static; every other nested class is
 * an inner class. An inner class must be created with an enclosing instance (outer.new Inner()),
 * and each instance keeps a hidden reference to its parent.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.item.ThemeBean;

import java.util.List;

public class NewHomeIndex {

    public int cart_number;
    public int code;
    public int discount;
    public EncryptBean encrypt;
    public int in_state;
    public int popup_adv_status;
    public String template;
    public ResultBean result;

    /**
     * Static, so it can be created without a NewHomeIndex instance, unlike ResultBean and the
     * classes nested in it.
     */
    public static class EncryptBean {
        public String parameter;
    }

    public class ResultBean {

        /**
         * Typed as the recycler BannerItem, not the BannerBean nested below.
         */
        public com.lc.orientallove.recycler.item.BannerItem banner;
        public ThemeBean theme;
        public List<NavBean> nav;
        public List<AdvListBean> adv_list;
        public List<HotListBean> hot_list;
        public List<ClassListBean> class_list;
        public List<RecommendListBean> recommend_list;
        public LimitBean limit;
        public List<PopularityBean> popularity;

        /**
         * Limited-time section: a TimeBean with the interval's timing, plus the ListBean goods
         * offered in it.
         */
        public class LimitBean {
            public TimeBean time;
            public List<ListBean> list;

            public class ListBean {
                public int goods_id;
                public String goods_name;
                public String file;
                public String shop_price;
                /**
                 * Both prices are strings, like shop_price elsewhere in this tree, so comparing or
                 * summing them needs parsing first.
                 */
                public String time_limit_price;
                public int exchange_num;
                public int available_sale;
            }

            public class TimeBean {

                /**
                 * count_down and end_time are plain ints; this class fixes no unit for them, so
                 * check where they are set before doing time arithmetic.
                 */
                public int count_down;
                public String interval_name;
                public int limit_interval_id;
                public int end_time;
            }

        }

        public class PopularityBean {
            public int store_id;
            public int goods_id;
            public String goods_name;
            public StoreBean store;
            public String file;

            /**
             * StoreBean repeats store_id from the enclosing PopularityBean, and nothing here keeps
             * the two values equal.
             */
            public class StoreBean {
                public int store_id;
                public String store_name;
            }
        }

        public class NavBean {

            public String title;
            public String img;
            public String flag;
            public String path;
            public int is_lgn;
            public String app_click;
        }

        public class AdvListBean {

            public int adv_id;
            public String title;
            public String content;
            public String file;
            public int type;
        }

        public class HotListBean {
            public int article_id;
            public String title;
        }

        public class BannerBean {
            public int adv_id;
            public String title;
            public String content;
            public String file;
            public int type;
        }

        //首页分类列表
        public class ClassListBean {

            /**
             * adv_id appears both here and inside AdvBean; they are separate fields, and nothing
             * links them.
             */
            public int adv_id;
            public int goods_classify_id;
            public AdvBean adv;
            /**
             * Goods shown in this block, one list per goods_classify_id entry.
             */
            public List<GoodsListBean> goods_list;

            public class AdvBean {
                public int adv_id;
                public String title;
                public String file;
            }

            public class GoodsListBean {
                public int goods_id;
                public String goods_name;
                public String file;
                public String shop_price;
            }
        }

        //推荐分类列表
        public class RecommendListBean {

            /**
             * The flags is_vip, is_group, is_bargain and is_limit are ints, while the matching
             * prices group_price, cut_price and time_limit_price are strings.
             */
            public int is_vip;
            public int goods_id;
            public int goods_classify_id;
            public int attr_type_id;
            public String goods_name;
            public String cart_file;
            public String file;
            public String shop_price;
            public int freight_status;
            public int goods_number;
            public int sales_volume;
            public int shop;
            public int is_group;
            public int is_bargain;
            public int is_limit;
            public int group_num;
            public String group_price;
            public String cut_price;
            public String time_limit_price;
            public int limit_state;
            public int store_id;
            public String store_name;
            /**
             * Each attribute carries its selectable goods_attr values, and each value repeats the
             * attr_id of its parent attribute.
             */
            public List<AttributeListBean> attribute_list;

            public class AttributeListBean {
                public int attr_id;
                public String attr_name;
                public List<GoodsAttrBean> goods_attr;

                public class GoodsAttrBean {
                    public int goods_attr_id;
                    public int attr_id;
                    public String attr_value;
                }
            }
        }
    }
}
