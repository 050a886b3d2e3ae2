/*
 * Four text fields for one points transfer: time, points, type and nickname.
 */
package com.lc.orientallove.entity;

public class IntegralTransferItemData {

    public String create_time;
    public String integral;
    public String type;
    public String nickname;
}
