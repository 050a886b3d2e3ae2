/*
 * Wraps a code and message around a data part that holds two activity ids.
 */
package com.lc.orientallove.entity;

public class GroupAttachId {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public String group_activity_attach_id;
        public String cut_activity_id;
    }
}
