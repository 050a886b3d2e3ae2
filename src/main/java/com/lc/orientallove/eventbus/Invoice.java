/*
 * Serializable invoice choice: an isChoose flag plus five address strings from province down to
 * details, all null until assigned.
 */
package com.lc.orientallove.eventbus;

import java.io.Serializable;

/**
 * 一个店铺订单的发票信息：是否开票，以及寄送发票的地址（默认取收货地址）。
 */
public class Invoice implements Serializable {
    public boolean isChoose;
    public String address_province;
    public String address_city;
    public String address_area;
    public String address_street;
    public String address_details;
}
