/*
 * Serializable Item subclass holding the recipient's name and phone, region parts from province
 * down to street, a detail address, coordinates, an id and a payType string.
 */
package com.lc.orientallove.entity;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

/**
 * 收货地址；确认订单时作为列表的第一行显示。
 */
public class Address extends Item implements Serializable {
    public String address;
    public String area;
    public String city;
    public double lat;
    public double lng;
    public String location_address;
    public String member_address_id;
    public String name;
    public String payType;
    public String phone;
    public String province;
    public String street;
}
