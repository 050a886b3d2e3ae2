/*
 * Address entry with an id, a name and an int type that defaults to 0.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class ExpressAddressItem extends Item implements Serializable {
    public String id;
    public String name;
    public int type;
}
