/*
 * Holds one row made of an int imgres, a name and a num string.
 */
package com.lc.orientallove.entity;

public class MyWalletModle {

    public int imgres;
    public String name;
    public String num;
}
