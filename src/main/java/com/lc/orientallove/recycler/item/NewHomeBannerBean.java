/*
 * Banner entry with image, names and type strings, plus an is_lgn flag defaulting to false.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class NewHomeBannerBean extends Item implements Serializable {
    public String img;
    public boolean is_lgn;
    public String name;
    public String title;
    public String type;
}
