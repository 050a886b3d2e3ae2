/*
 * Holds three string totals for unused, used and expired entries, plus code, message, paging
 * fields and a list of adapter Items that starts empty.
 */
package com.lc.orientallove.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class PocketInfo {
    public String unused;
    public String been_used;
    public String have_expired;
    public int code;
    public String message;
    public int total;
    public int current_page;
    public int per_page;
    public List<Item> list=new ArrayList<>();
}
