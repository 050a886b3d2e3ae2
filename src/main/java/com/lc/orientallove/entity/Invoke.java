/*
 * Reply with a code and message and a data part of four strings: an open flag, a path and two
 * click values.
 */
package com.lc.orientallove.entity;

public class Invoke {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public String is_open;
        public String path;
        public String app_click;
        public String wap_click;
    }
}
