/*
 * Event pairing an integer type code with an Address, both set through the constructor.
 */
package com.lc.orientallove.eventbus;

import com.lc.orientallove.entity.Address;

/**
 * 地址新增/选择的结果；type 为 0 时地址列表刷新。
 */
public class AddressResult {
    public int type;
    public Address address;

    public AddressResult(int type, Address address) {
        this.type = type;
        this.address = address;
    }
}
