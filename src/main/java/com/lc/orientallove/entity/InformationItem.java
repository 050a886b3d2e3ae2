/*
 * Serializable article summary; every text field starts empty and article_id is an int.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

public class InformationItem implements Serializable {

    public String title="";
    public String file="";
    public String describe="";
    public String hits="";
    public String collect="";
    public int article_id;
}
