/*
 * Logistics detail page data: courier, goods and status items plus a list of generic Item rows
 * that starts empty.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.item.CourierItem;
import com.lc.orientallove.recycler.item.LogisticsGoodItem;
import com.lc.orientallove.recycler.item.LogisticsStatusItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailInfo {
    public CourierItem courierItem;
    public LogisticsGoodItem logisticsGoodItem;
    public LogisticsStatusItem logisticsStatusItem;
    public int code;
    public String message;
    /**
     * Typed as the base Item, so one list can hold any Item subclass.
     */
    public List<Item> list = new ArrayList<>();
    public int status=0;






}
