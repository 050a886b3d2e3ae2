/*
 * Recharge option with a name, an icon file, a type and an isChoose flag.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class RechargeTypeItem extends Item implements Serializable {
    public String file;
    public boolean isChoose;
    public String name;
    public String type;
}
