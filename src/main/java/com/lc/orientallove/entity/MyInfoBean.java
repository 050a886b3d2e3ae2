/*
 * Reply whose result holds identity and personal details plus a family member list; code is text
 * here rather than an int.
 */
package com.lc.orientallove.entity;

import java.util.List;

public class MyInfoBean {

    public String message;
    public String code;
    public Result result;

    public class Result{
        public String id_card;
        public String health;
        public String real_name;
        /**
         * Not initialized, so it is null until assigned.
         */
        public List<Member> family;
        public String politics;
        public String age;
        public String sex;
        public String id_card_front;
        public String id_card_reverse;
        public String username;
        public String avatar;
        public String nickname;

        /**
         * Inner class nested two levels deep, so creating one needs a Result instance.
         */
        public class  Member{
            public String name;
            public String family_id;
            public String relation;
            public String id_card;
        }
    }
}
