/*
 * Reply whose data holds a QR code, a background image and a combination string that starts empty.
 */
package com.lc.orientallove.entity;

public class InvokeUrl {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public String qr_code;
        public String bg_img;
        public String combination = "";
    }
}
