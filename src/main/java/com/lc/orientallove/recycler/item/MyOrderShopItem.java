/*
 * Store header of an order, holding the store id, name and logo.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class MyOrderShopItem extends Item implements Serializable {
    public String goods_style;
    public String logo;
    public String store_id;
    public String store_name;
}
