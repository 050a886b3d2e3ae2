/*
 * Holds a city name, set once through the only constructor.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

/**
 * 一个城市（城市选择、热门城市、定位得到的城市）。
 */
public class CityItem extends Item implements Serializable {
    public String name;

    public CityItem(String name) {
        this.name = name;
    }
}
