/*
 * Row that groups CityItem entries in a list that starts empty.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotCityItem extends Item implements Serializable {
    public List<CityItem> cityItems = new ArrayList<>();
}
