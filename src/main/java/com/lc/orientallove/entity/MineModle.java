/*
 * Profile page reply built on BaseDataResult: its data part groups the distribution status, user
 * info, an encrypted parameter, and lists of order stats and assistant entries. Every nested class
 * is a non-static inner class that implements Serializable, because serializing the outer object
 * reaches each of them and each carries a hidden reference back to its MineModle.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.httpresult.BaseDataResult;

import java.io.Serializable;
import java.util.ArrayList;

public class MineModle extends BaseDataResult implements Serializable {

    public MineData data;

    public class MineData implements Serializable{

        public Distribution distribution;
        public MyResultUserInfo userInfo;
        public Encrypt encrypt;
        /**
         * Both lists start empty, so a new MineData can be iterated without null checks.
         */
        public ArrayList<OrderStatData> orderStat =new ArrayList<>();
        public ArrayList<AssistantData> assistant = new ArrayList<>();
    }

    public class Distribution implements Serializable{
        public String distribution_status;
        public String mark_alias;
        public String level_title;
        public String distribution_id;
        public String distribution_level_id;
        public String level_pos;
    }

    public class AssistantData implements Serializable{

        /**
         * count is text here but an int in OrderStatData, so code reading both kinds needs a
         * conversion.
         */
        public String count;
        public String img;
        public String title;
        public String key;
    }

    public class OrderStatData implements Serializable{
        public int count;
        public String img;
        public String title;
        public String key;
    }

    public class MyResultUserInfo implements Serializable {

        public String usable_money;//余额
        public String phone;//手机号
        public String nickname;//昵称
        public String coupon_count;//优惠卷
        public String growth_value;//成长值

        public String original_stock;//原始股
        public String hold_stock;//持有股
        public String distribution_superior;//推荐码


        public String pay_points;//积分
        public String avatar;//头像
        public String rank_img;//会员图
        public String card_number;//会员卡号编码
        /**
         * Starts as an empty string, so in_state.equals("Y") works before assignment.
         */
        public String in_state="";//是否实名认证 Y为已经认证 N为没有认证
        public int is_gift;//为1的时候为股东，0不是
        public int is_old;//1是老用户
        public String repurchase;
        public int information;
        public int information_rate;
        public int is_distribution;

    }

    public class Encrypt implements Serializable{
        public String parameter;
    }
}
