/*
 * Holds a code and message plus a Data block of account fields (phone, nickname, avatar, ids and a
 * subscribe time), all strings.
 */
package com.lc.orientallove.entity;

public class RegisterEntity {
    public String message;
    public int code;

    public Data data;


    public class Data {
        public String phone;
        public String nickname;
        public String avatar;
        public String subscribe_time;
        public String micro_open_id;
        public String member_id;
        public String web_open_id;

    }
}
