/*
 * Holds type, from, id and goods_id strings, with scene defaulting to "1".
 */
package com.lc.orientallove.entity;

public class ScanQRCodeBean {

    public String type;
    public String from;

    public String scene = "1";

    public String id;
    public String goods_id;

}
