/*
 * Reply with a code and message; its data part holds the distributor status fields and the
 * distribution id, all as strings.
 */
package com.lc.orientallove.entity;

/**
 * 是否是中分销商
 */
public class IsBecomeModel {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public String has_distributor;  //是否是正式的分销商
        public String has_distribution;// 是否是成为分销商的条件
        public String distribution_id; // 分销商的id
        public String is_first_tobe; //是否是第一次成为分销商
    }
}
