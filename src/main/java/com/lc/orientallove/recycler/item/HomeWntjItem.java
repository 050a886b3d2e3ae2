/*
 * Title row holding a title and subtitle, both given to the only constructor.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

/**
 * 首页“猜你喜欢”一栏的标题行：标题和副标题。
 */
public class HomeWntjItem extends Item implements Serializable {
    public String title;
    public String subtitle;

    public HomeWntjItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
