/*
 * Describes one repurchase record; status is its only int, and price and times are strings.
 */
package com.lc.orientallove.entity;

public class PurchaseItemData {
    public String member_id;
    public String title;
    public String member_repurchase_id;
    public String actual_price;
    public String create_time;
    public String use_time;

    public int status;
}
