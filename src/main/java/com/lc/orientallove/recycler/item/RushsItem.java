/*
 * Serializable Item for one flash-sale round: its countdown, end time, name, id and goods.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import com.lc.orientallove.entity.GoodItem;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RushsItem extends Item implements Serializable {
    public long count_down;
    public String end_time;
    public String interval_name;
    public String limit_interval_id;
    /**
     * Starts empty, not null, until it is reassigned.
     */
    public List<GoodItem> list = new ArrayList<>();
}
