/*
 * Serializable Item holding one date string and nothing more.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class ShopDateItem extends Item implements Serializable {
    public String date;
}
