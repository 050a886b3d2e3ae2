/*
 * Holds a code, a message and a list of adapter Items that starts empty.
 */
package com.lc.orientallove.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopClassfyInfo {
    public int code;
    public String message;
    public List<Item> list=new ArrayList<>();
}
