/*
 * Adapter Item for one goods category, with a title, a description and a selection flag.
 */
package com.lc.orientallove.entity;

import com.fenrilio.helper.adapter.Item;

public class NewClassilyItem extends Item {
    public String goods_classify_id;
    public String title;
    public boolean isSelect;
    public String describe;
}
