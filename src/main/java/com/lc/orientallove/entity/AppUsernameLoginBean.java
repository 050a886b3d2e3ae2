/*
 * Response with an int code and a message. The nested Data holds the member id, phone, avatar,
 * nickname and is_distribution, all as strings.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

/**
 * 账号密码登录的返回，由 Gson 按返回的 JSON 字段名填充。
 */
public class AppUsernameLoginBean implements Serializable {
    public int code;
    public String message;
    public Data data;

    public static class Data implements Serializable {
        public String member_id;
        public String phone;
        public String avatar;
        public String nickname;
        public String is_distribution;
    }
}
