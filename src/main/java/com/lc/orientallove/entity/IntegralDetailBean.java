package com.lc.orientallove.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailBean {

    public int code;
    /**
     * Created eagerly, so result and its data list are never null on a new instance.
     */
    public ResultBean result = new ResultBean();

    public class ResultBean {

        public int last_page;
        public int total;
        public int per_page;
        public int current_page;
        public List<IntegralDetailModle> data = new ArrayList<>();

    }

    /**
     * Inner class of the outer bean, not of ResultBean. It extends Item and needs an
     * IntegralDetailBean instance to be created.
     */
    public class  IntegralDetailModle extends Item {

        public String integral; //积分值

        /**
         * 积分类型
         * 1:商城下单
         * 2:会员卡充值
         * 3:签到
         * 4:浏览
         * 5:收藏
         * 6:点赞
         * 7:提现
         * 8:领取优惠券
         * 9:评价
         * 10:分享
         * 11:商品评论点赞
         * 12:关注
         * 13:新用户
         * 14:话题
         * 15:人脸识别
         * 16:购物车
         * 17:浏览历史
         * 18:取消收藏
         * 19:取消点赞
         * 2:取消关注
         */
        public String type;

        public String describe; //描述

        public String create_time;

        public String price; //兑换所需金额
    }
}
