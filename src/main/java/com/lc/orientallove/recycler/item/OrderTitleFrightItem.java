/*
 * Row type that declares no fields.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class OrderTitleFrightItem extends Item implements Serializable {
}
