/*
 * Response with an int code and a message. data wraps a Cur holding one distribution_id string, so
 * readers must check both data and data.cur for null before reading the id.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

/**
 * 分销信息；cur 为空表示当前会员还没有分销关系。
 */
public class DistriInfomationList implements Serializable {
    public int code;
    public String message;
    public Data data;

    public static class Data implements Serializable {
        public Cur cur;
    }

    public static class Cur implements Serializable {
        public String distribution_id;
    }
}
