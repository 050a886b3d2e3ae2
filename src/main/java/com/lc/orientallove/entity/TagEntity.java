/*
 * Serializable tag bound to a goods item: binding id, tag id, name, goods id and content.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

public class TagEntity implements Serializable {
    public String tag_bind_goods_id;
    public String tag_id;

    public String name;
    public String goods_id;
    public String content;
}
