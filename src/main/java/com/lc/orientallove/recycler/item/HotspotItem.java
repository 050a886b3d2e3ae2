/*
 * Row holding an article id and its title.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class HotspotItem extends Item implements Serializable {
    public String article_id;
    public String title;
}
