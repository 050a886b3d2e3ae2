/*
 * Holds a title and a web address, both empty strings by default.
 */
package com.lc.orientallove.entity;

public class WebContentItem {
    public String title="";
    public String web_url="";
}
