/*
 * Shows the home "guess you like" goods by wrapping the list in a GoodsItem and handing it to the
 * shared GoodsView grid.
 */
package com.lc.orientallove.deleadapter.home_single_common;

import androidx.fragment.app.FragmentActivity;

import com.lc.orientallove.deleadapter.GoodsView;
import com.lc.orientallove.entity.GoodItem;
import com.lc.orientallove.recycler.item.GoodsItem;

import java.util.List;

/**
 * 首页猜你喜欢：商品两列排，点商品进商品详情（与店铺上新的商品格子相同）。
 */
public class HomeSingleCommonGuessAdapter extends GoodsView {

    public HomeSingleCommonGuessAdapter(FragmentActivity activity, List<GoodItem> list) {
        super(activity, goods(list));
    }

    /**
     * The GoodsItem holds the caller's list itself, not a copy. It is static so it can run inside
     * the super(...) call.
     */
    private static GoodsItem goods(List<GoodItem> list) {
        GoodsItem goodsItem = new GoodsItem();
        goodsItem.list = list;
        return goodsItem;
    }
}
