/*
 * Serializable Item bundling hotspot entries, a state string and three banner lists: plain, bottom
 * and top.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesItem extends Item implements Serializable {
    /**
     * Each list starts empty, so readers can loop without a null check.
     */
    public List<HotspotItem> hotspotItems = new ArrayList<>();
    public String in_state;
    public List<NewHomeBannerBean> list = new ArrayList<>();
    public List<NewHomeBannerBean> list_bottom = new ArrayList<>();
    public List<NewHomeBannerBean> list_top = new ArrayList<>();
}
