/*
 * Adapter Item for one shop, with its images, id, name, address, distance, coordinates, collect
 * value and a list of its goods.
 */
package com.lc.orientallove.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopListItem extends Item {

    public String type;

    /**
     * The image fields start as empty strings, so image loading never receives null unless
     * something assigns it.
     */
    public String file = "";
    public String logo = "";
    public String store_id;
    public String store_name;
    public String address;
    public String distance;
    public double lng;
    public double lat;
    public String collect;
    public String brand_image = "";
    /**
     * Starts empty, so a shop without goods iterates safely.
     */
    public List<ShopGoodsBean> shop_goods = new ArrayList<>();

    public class ShopGoodsBean {

        public String goods_id;
        public String store_id;
        public String goods_name;
        public String shop_price;
        /**
         * Flags default to "0" and prices to "0.00", so an entry given only id, name and price
         * still has a value in every field.
         */
        public String is_limit = "0";
        public String is_bargain = "0";
        public String is_group = "0";
        public String group_price = "0.00";
        public String cut_price = "0.00";
        public String time_limit_price = "0.00";
        public String file = "";
    }
}
