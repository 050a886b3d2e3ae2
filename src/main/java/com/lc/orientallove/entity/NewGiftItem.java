/*
 * Carries a single int type and nothing else; it has no behavior.
 */
package com.lc.orientallove.entity;

public class NewGiftItem {
    public int type;
}
