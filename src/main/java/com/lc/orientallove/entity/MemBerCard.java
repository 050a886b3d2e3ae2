/*
 * Text fields for a member card: balance, mark, rank name, pay state, nickname, growth value and
 * card number.
 */
package com.lc.orientallove.entity;

public class MemBerCard {
    public String usable_money;//可用余额

    public String mark;

    public String rank_name;

    public String pay_state;
    public String nickname;
    public String growth_value;//成长值

    public String card_number;//会员卡号
}
