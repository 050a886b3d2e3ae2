/*
 * Selectable item with an int id, a name, a number and a selection flag, all set through its
 * single constructor.
 */
package com.lc.orientallove.entity;

import com.fenrilio.helper.adapter.Item;

public class MultipleShopView extends Item {
    public int id;
    public String name;
    public String number;
    public boolean isSelect;

    public MultipleShopView(int id, String name, String number,boolean isSelect) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.isSelect=isSelect;
    }
}
