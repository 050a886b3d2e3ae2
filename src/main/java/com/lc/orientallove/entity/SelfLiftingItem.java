/*
 * Serializable pickup point holding store, address, week and hours, contact, coordinates and a
 * selection flag.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

public class SelfLiftingItem implements Serializable {
    /**
     * The field name anme is kept as written; renaming it changes the serialized form of this
     * class.
     */
    public String anme;
    public String distance;
    public String area;
    public String address;
    public String week;
    public String start_time;
    public String end_time;
    public String phone;
    public String id;
    public String city;
    public String province;
    public String store_id;
    public boolean isSelect;
    public String contacts_name;
    /**
     * lng and lat default to 0.0, which is also a valid coordinate.
     */
    public double lng;
    public double lat;
}
