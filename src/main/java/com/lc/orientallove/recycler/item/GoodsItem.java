/*
 * Goods row whose GoodItem list starts empty, so it can be filled without a null check.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import com.lc.orientallove.entity.GoodItem;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsItem extends Item implements Serializable {
    public List<GoodItem> list = new ArrayList<>();
}
