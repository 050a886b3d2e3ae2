/*
 * Category or advert row with text fields and a GoodItem list that starts empty rather than null.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import com.lc.orientallove.entity.GoodItem;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotTypeItem extends Item implements Serializable {
    public String adv_id;
    public String content;
    public String file;
    public String goods_classify_id;
    public List<GoodItem> list = new ArrayList<>();
    public String title;
    public String type;
}
