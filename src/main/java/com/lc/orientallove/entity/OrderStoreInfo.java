/*
 * Identifies a store by id, name and phone, all strings.
 */
package com.lc.orientallove.entity;

public class OrderStoreInfo {
    public String store_id;
    public String store_name;
    public String phone;
}
