/*
 * Declares one public constant, _all, with the value zero.
 */
package com.lc.orientallove;

public class BR {
    public static final int _all = 0;
}
