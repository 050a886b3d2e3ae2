/*
 * Gives HomeSingleCommonTabGridAdapter two lists that it owns and refills them from a SalesItem.
 * The grid keeps these same list objects, so clearing and refilling them in fill() changes what it
 * shows, and setNewData then redraws.
 */
package com.lc.orientallove.deleadapter.home_single_common;

import androidx.fragment.app.FragmentActivity;

import com.lc.orientallove.recycler.item.NewHomeBannerBean;
import com.lc.orientallove.recycler.item.SalesItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页导航区：NewHomeIndexPost 把每个导航入口放进 list，又分到 list_top 或 list_bottom。这里只取上、下两组，
 * 交给网格段 HomeSingleCommonTabGridAdapter 显示，每个入口一次，点击按入口的 type/name 打开对应页面。
 * HomeFragment 把它放在普通列表里，HomeFragmentSingleCommon 把它作为 vlayout 的一段。
 */
public class HomeSingleCommonTabAdapter extends HomeSingleCommonTabGridAdapter {

    private final List<NewHomeBannerBean> top;
    private final List<NewHomeBannerBean> bottom;

    public HomeSingleCommonTabAdapter(FragmentActivity activity, SalesItem salesItem) {
        // Starts with two empty lists, which the private constructor shares with the superclass.
        this(activity, salesItem, new ArrayList<>(), new ArrayList<>());
    }

    private HomeSingleCommonTabAdapter(FragmentActivity activity, SalesItem salesItem, List<NewHomeBannerBean> top, List<NewHomeBannerBean> bottom) {
        // The same list objects go to the superclass and are kept here, so later changes made by
        // fill() are seen by the grid.
        super(activity, top, bottom, null);
        this.top = top;
        this.bottom = bottom;
        fill(salesItem);
    }

    public void setNewData(SalesItem salesItem) {
        fill(salesItem);
        // Redraws the whole grid because both groups may have changed.
        notifyDataSetChanged();
    }

    private void fill(SalesItem salesItem) {
        top.clear();
        bottom.clear();
        // A null salesItem leaves both groups empty and keeps the previous mInState. A non-null
        // one needs non-null list_top and list_bottom, since addAll would throw on null.
        if (salesItem != null) {
            top.addAll(salesItem.list_top);
            bottom.addAll(salesItem.list_bottom);
            mInState = salesItem.in_state;
        }
    }
}
