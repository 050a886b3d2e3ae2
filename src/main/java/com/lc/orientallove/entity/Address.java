package com.lc.orientallove.entity;

import java.io.Serializable;

public class Address implements Serializable {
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
