/*
 * Serializable pair of a title, empty by default, and an int resource id.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

public class HomeKingItem implements Serializable {

    public String title="";
    public int resId;
}
