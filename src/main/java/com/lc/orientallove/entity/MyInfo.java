/*
 * Flat serializable profile with balances, counts, avatar, verification state and distributor
 * fields; code is the only int and every other field is text.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

public class MyInfo implements Serializable {

    public String usable_money;
    public String phone;
    public String nickname;
    public String red_packet;
    public String coupon;
    public String pay_points;
    public String avatar;
    public String rank_img;
    public int    code;
    public String parameter;
    public String in_state;
    public String collect_goods;
    public String record_goods;
    public String collect_store;
    public String collect_article;
    public String information;

    public String distribution_level;//分销等级
    /**
     * Stored as text, so states such as "-1" must be matched as strings, e.g.
     * "2".equals(distribution_status) for success.
     */
    public String distribution_status;//分销身份状态（-1,失败；0、申请；1、待分享；2、成功）
    public String rank_points;//成长值
    public String distribution_id;//返回的是distribution_level;的id
    public String distribution_title;//分销等级名字
    public String level_pos;//1级别为最高级
    public String mark_alias;//分销等级
    public String distribution_superior;

}
