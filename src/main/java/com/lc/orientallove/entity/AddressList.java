/*
 * Paged response with an int code, a message and a result that carries the total, current page,
 * page size and address list. The list starts empty rather than null.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表（分页），由 Gson 按返回的 JSON 字段名填充。
 */
public class AddressList implements Serializable {
    public int code;
    public String message;
    public Result result;

    public static class Result implements Serializable {
        public int total;
        public int current_page;
        public int per_page;
        public List<Address> data = new ArrayList<>();
    }
}
