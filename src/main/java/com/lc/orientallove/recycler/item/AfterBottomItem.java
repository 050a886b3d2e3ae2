/*
 * After-sale row keyed by order goods id and refund id, with a state string.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class AfterBottomItem extends Item implements Serializable {
    public String order_goods_id;
    public String order_goods_refund_id;
    public String state;
}
