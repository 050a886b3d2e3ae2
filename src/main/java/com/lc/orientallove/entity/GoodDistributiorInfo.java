/*
 * Three text fields: a superior id plus an avatar and a nickname.
 */
package com.lc.orientallove.entity;

public class GoodDistributiorInfo {

    public String superiorId;
    public String avatar;
    public String nickname;

}
