/*
 * Event carrying a nickname string in a public field, null until assigned.
 */
package com.lc.orientallove.eventbus;

public class MyInfomationChange {
    public String nickname;
}
