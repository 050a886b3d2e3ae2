/*
 * Row type that adds nothing to Item.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class CutLineItem extends Item implements Serializable {
}
