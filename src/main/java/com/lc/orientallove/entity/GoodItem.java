/*
 * Wide goods record that carries catalog, pricing, group-buy, bargain, flash-sale, cart and points
 * data in one object; it extends Item and is Serializable.
 */
package com.lc.orientallove.entity;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodItem extends Item implements Serializable {
    public String shop_price;

    public String number;
    public boolean tabShop; //商品分类和价格栏
    public String goods_number; //商品编号

    public String freight_status;
    public String group_num; //最多参团人数
    public String group_price; //团购价
    public String group_success_num;
    public String cut_price; // 当前砍价价格
    /**
     * The is_* flags are strings that default to "0", so test them with "1".equals(...) rather
     * than as booleans.
     */
    public String is_group = "0"; // 是不是团购商品
    public String is_bargain = "0"; // 是不是砍价商品
    public String is_limit = "0"; //是不是限时抢商品
    public String is_direct = "0"; // 1直播商品
    public String limit_price; //抢购价
    public String up_shelf_time; //上架时间、 开售时间
    public String down_shelf_time; //下架时间，结束时间
    public String id;

    public String title; //商品名称
    public String price = ""; //规格价格
    public String attr;
    public String thumb_img; //商品图片
    public double exchange_num; //兑换积分  -1 则不支持积分支付，大于0  则是 （exchange_num/cash_num）*每个的价格
    public double available_sale; //积分可兑换*
    public String products_id = "";
    public int discount;
    public String member_id;
    public String cart_id = "";
    public String store_id;
    public int cart_number;
    /**
     * The lists start empty, so adding images, attributes or tags needs no null check.
     */
    public List<String> impletionList = new ArrayList<>();
    public String sales_volume;  //销量
    public float integral_ratio; // 积分比例
    public int star; // 评分
    public List<GoodAttributeEntity> attrList = new ArrayList<>();
    public String shop;
    public String cart_file; //购物车规格图片
    public String integral;
    public String states;
    public String is_vip;
    /**
     * Defaults to 1, so an item built without setting it counts as coming from the goods list.
     */
    public int come=1;//1商品列表进入的  0推荐商品进入
    public String is_distributor="0"; //1是  0否
    public String is_distribution="0";  //1是  0否
    public String type; //理财类型
    public List<TagEntity> tagList=new ArrayList<>();
    public String shopName;

    /**
     * Fills only the image and id; every other field keeps its default.
     */
    public GoodItem(String thumb_img, String id) {
        this.thumb_img = thumb_img;
        this.id = id;
    }

    /**
     * Keeps all defaults; declaring the two-argument constructor removed the implicit one, so this
     * one must stay for code that calls new GoodItem().
     */
    public GoodItem() {
    }
}
