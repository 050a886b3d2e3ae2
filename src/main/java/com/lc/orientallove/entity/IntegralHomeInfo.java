/*
 * Points home page data: a BaseArrayList of rows, paging counts, an ad and the member's points
 * summary.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.BaseArrayList;

public class IntegralHomeInfo {

    public BaseArrayList arrayList = new BaseArrayList();
    public int code;
    public String message;

    public int current_page;
    public int per_page;
    public int total;
    public Adv adv;
    /**
     * Built eagerly, so memberInfo fields can be read before any assignment; adv starts null.
     */
    public MemberInfo memberInfo=new MemberInfo();

    public class MemberInfo {

        public String nickname;
        public String continuous_days;
        public String avatar;
        public String pay_points;
        public String sign_state;
        public String integral;
    }
}
