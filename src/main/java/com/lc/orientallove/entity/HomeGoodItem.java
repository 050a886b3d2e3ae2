package com.lc.orientallove.entity;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.List;

/**
 * 首页商品item
 */
public class HomeGoodItem extends Item implements Serializable {
   public String goods_id = "";
   public String store_id = "";
   public String file = "";
   public String goods_name = "";
   public String goods_classify_id = ""; //商品类型1、实物，2虚拟物品3优惠券 4余额宝5报名信息    余额宝 和福报 只用在有分类的商品中，所以在加个（is_ybb==0 && is_fb == 0）的判断就行
   public String shop_price = ""; //商城价
   public String group_price = ""; //拼团价
   public String cut_price = ""; //当前砍价价格
   public String time_limit_price = ""; //秒杀价
   public String market_price = ""; //市场价
   public String sales_volume = ""; //销量
   public String freight_status = ""; //运费规则
   public String group_num = ""; //最多开团的人数
   /**
    * These flags are ints, while GoodItem holds the same names as strings; convert when copying
    * between them.
    */
   public int is_group; //是否可以拼团
   public String is_vip; //普通用户是否返回VIP价格
   public int is_bargain; //是否可以砍价
   public int is_limit; //是否是限时抢
   public String store_name = ""; //供应商
   public String attr_type_id = ""; //属性分类id
   public String cart_file = ""; //购物车规格图片
   /**
    * No initializer, so null until assigned, unlike the string fields that default to empty.
    */
   public List<GoodAttributeEntity > attribute_list; //属性列表
   public int is_distributor;
   public int is_distribution;
   public int limit_state; //0 未开始 1进行中 2结束
   public int shop;

   public String goods_number = ""; //商品编号


}
