/*
 * Row type that adds no fields to Item.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class GoodDeatilsComentTabItem extends Item implements Serializable {
}
