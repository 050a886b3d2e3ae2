/*
 * Product row with id, name, image, sales and price strings.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class NewItem extends Item implements Serializable {
    public String file;
    public String goods_id;
    public String goods_name;
    public String sales_volume;
    public String shop_price;
}
