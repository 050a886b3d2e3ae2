/*
 * Serializable entry for one listed goods item: its id, name, image file, price string and
 * delivery text.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

public class AdoptionCenterItem implements Serializable {
    public String delivery;
    public String file;
    public String goods_name;
    public String shop_price;
    public String goods_id;
}
