/*
 * User details; every field, age included, is text, so Gson accepts either numbers or strings for
 * them.
 */
package com.lc.orientallove.chat.model;

public class User {
    public String nickname;
    public String avatar;
    public String address;
    public String age;
    public String user_id;
    public String phone;
}
