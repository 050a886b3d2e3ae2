/*
 * Declares a subclass of Item with no members of its own that implements Serializable.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class WordItem extends Item implements Serializable {
}
