/*
 * Row type with nothing beyond Item.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class LogisticsStatusItem extends Item implements Serializable {
}
