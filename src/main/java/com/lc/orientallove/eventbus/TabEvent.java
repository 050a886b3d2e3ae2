/*
 * Event holding one integer tab_pos, set directly on the public field and 0 until assigned.
 */
package com.lc.orientallove.eventbus;

public class TabEvent {
    public int tab_pos;
}
