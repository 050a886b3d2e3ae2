/*
 * Small value carrying an int type, which the only constructor sets.
 */
package com.lc.orientallove.entity;

public class Refresh {
    public Refresh(int type) {
        this.type = type;
    }

    public int type;

}
