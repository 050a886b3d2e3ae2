/*
 * Serializable repurchase option with id, price, title and an isSelected flag that defaults to
 * false.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

public class PurchaseOrderItem implements Serializable {
    public String member_repurchase_id;
    public String actual_price;
    public String title;
    public boolean isSelected;
}
