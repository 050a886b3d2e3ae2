/*
 * Adapter Item carrying a url and content text, both null until set.
 */
package com.lc.orientallove.entity;

import com.fenrilio.helper.adapter.Item;

public class WebItem extends Item {
    public String url;
    public String content;
}
