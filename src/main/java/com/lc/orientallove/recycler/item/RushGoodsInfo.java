/*
 * Serializable Item for one page of a flash sale. It holds the paging counts, the current round,
 * that page's goods and the empty-page content.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.view.asy.AsyViewLayout;
import com.lc.orientallove.entity.GoodItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 限时抢购一页：当前场次、本页商品和分页信息；没有商品时显示 asyList 的空页面。
 */
public class RushGoodsInfo extends Item implements Serializable {
    public int code;
    public int total;
    public int per_page;
    public int current_page;
    /** 当前抢购场次（倒计时），没有场次时为空 */
    public RushsItem newRimeItem;
    /**
     * Starts as an empty list, so readers can iterate it without a null check.
     */
    public List<GoodItem> goodItems = new ArrayList<>();
    public AsyViewLayout.AsyList asyList;
}
