/*
 * Home index data for the shop screen, held as a flat set of public fields.
 */
package com.lc.orientallove.httpresult;

import com.lc.orientallove.entity.BannerItem;
import com.lc.orientallove.entity.GoodItem;
import com.lc.orientallove.entity.NewClassilyItem;
import com.lc.orientallove.recycler.item.BigItem;
import com.lc.orientallove.recycler.item.CopyrightItem;
import com.lc.orientallove.recycler.item.GoodsItem;
import com.lc.orientallove.recycler.item.HomeBannerTwoItem;
import com.lc.orientallove.recycler.item.HomeWntjItem;
import com.lc.orientallove.recycler.item.HotHotItem;
import com.lc.orientallove.recycler.item.NewItem;
import com.lc.orientallove.recycler.item.RushsItem;
import com.lc.orientallove.recycler.item.SalesItem;
import com.lc.orientallove.recycler.item.SeasonCateItem;
import com.lc.orientallove.recycler.item.ThemeBean;
import com.lc.orientallove.recycler.item.WordItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Does not extend BaseDataResult; it declares its own code and message. cart_number and discount
 * are ints defaulting to 0. It mixes entity types with recycler item types, so one object carries
 * both raw goods and prepared list rows.
 */
public class NewShopHomeIndexResult {

    public int code;
    public int cart_number;
    public int discount;
    public String message;
    public String popup_adv_status;
    public String popup_adv_img;
    public String parameter;
    public String in_state;
    /**
     * banners, adv_list, typeAdapterList, goodList, goodItems and product_list start as empty
     * ArrayLists, so callers may add to them directly.
     */
    public List<BannerItem> banners = new ArrayList<>();
    public List<BannerItem> adv_list = new ArrayList<>();
    public List<NewClassilyItem> typeAdapterList = new ArrayList<>();
    public List<GoodsItem> goodList = new ArrayList<>();

    public List<GoodItem> goodItems = new ArrayList<>();

    public List<GoodItem> product_list = new ArrayList<>();

    /**
     * The single item fields from here down start null.
     */
    public SalesItem salesItem;
    public RushsItem rushsItem;
    public HomeBannerTwoItem homeBannerTwoItem;
    public HotHotItem hotHotItem;
    public CopyrightItem copyrightItem;
    public ThemeBean themeBean;
    public HomeWntjItem homeWntjItem;
    /**
     * Unlike the lists above, new_list, word_list, season_cate and big_list have no initializer
     * and start null.
     */
    public List<NewItem> new_list;
    public List<WordItem> word_list;
    public List<SeasonCateItem> season_cate;
    public List<BigItem> big_list;

}
