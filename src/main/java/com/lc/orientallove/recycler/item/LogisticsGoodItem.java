/*
 * Logistics goods row with price, thumbnail and title strings.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class LogisticsGoodItem extends Item implements Serializable {
    public String price;
    public String thumb;
    public String title;
}
