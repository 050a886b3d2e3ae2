/*
 * Eight text fields for one points record, including origin and used points and descriptions.
 */
package com.lc.orientallove.entity;

public class IntegralItemData {

    public String origin_point;
    public String used_point;
    public String manage_describe;
    public String describe;
    public String create_time;
    public String parameter;
    public String type;
    public String integral;
}
