/*
 * Event with an integer state and a token string, both set directly on public fields.
 */
package com.lc.orientallove.eventbus;

public class UserInfo {
    public int state;
    public String token;
}
