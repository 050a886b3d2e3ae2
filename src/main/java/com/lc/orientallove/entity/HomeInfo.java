/*
 * Gathers the home page content in one object: user and cart flags, popup ad settings, and the
 * lists and single items for each home section.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.item.BigItem;
import com.lc.orientallove.recycler.item.CopyrightItem;
import com.lc.orientallove.recycler.item.GoodsItem;
import com.lc.orientallove.recycler.item.HomeBannerTwoItem;
import com.lc.orientallove.recycler.item.HomeWntjItem;
import com.lc.orientallove.recycler.item.HotHotItem;
import com.lc.orientallove.recycler.item.HotTypeItem;
import com.lc.orientallove.recycler.item.NewItem;
import com.lc.orientallove.recycler.item.RushsItem;
import com.lc.orientallove.recycler.item.SalesItem;
import com.lc.orientallove.recycler.item.SeasonCateItem;
import com.lc.orientallove.recycler.item.ThemeBean;
import com.lc.orientallove.recycler.item.WordItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeInfo {
   public int cart_number;  //购物车数量
   public int discount;  //是否免费转运，  0 否 1 是
   public int code;
   public String message;
   /**
    * Y or N held as a string, so compare with "Y".equals(in_state).
    */
   public String in_state; // 用户是否实名认证 Y N
   public String parameter; // 加密字段
   public String popup_adv_status; //1展示 其他不展示
   public String popup_adv_img; //弹窗广告图片
   /**
    * These four lists stay null until set, while the lists below start empty; check for null
    * before iterating them.
    */
   public List<WordItem> word_list;
   public List<SeasonCateItem> season_cate;
   public List<BigItem> big_list;
   public List<NewItem> new_list;
   /**
    * A list of ThemeBean, the same type as the single themeBean field below.
    */
   public List<ThemeBean> banners = new ArrayList<>();
   public List<HotTypeItem> typeAdapterList = new ArrayList<>();
   public List<GoodsItem> goodList = new ArrayList<>();
   public List<GoodItem> goodItems = new ArrayList<>();
   /**
    * The single section items start null and must be assigned before use.
    */
   public CopyrightItem copyrightItem;
   public HomeBannerTwoItem homeBannerTwoItem;
   public HomeWntjItem homeWntjItem;
   public HotHotItem hotHotItem;
   public RushsItem rushsItem;
   public SalesItem salesItem;
   public ThemeBean themeBean;

}
