/*
 * Groups one attribute, by id and name, with its list of option values.
 */
package com.lc.orientallove.entity;

import com.fenrilio.helper.view.line.LineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodAttributeEntity implements Serializable {
    public String attr_id; //属性id
    public String attr_name; //属性名称
    public List<Attribute> list = new ArrayList<>();

    /**
     * Static nested class, so options can be built without an outer entity; it must stay
     * Serializable because the outer entity's list holds it.
     */
    public static class Attribute extends LineEntity implements Serializable{
        public String attr_value; //属性选项
        public String attr_id; //属性id
        public String goods_attr_id; //属性选项id
    }
}
