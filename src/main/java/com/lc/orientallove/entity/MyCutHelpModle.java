/*
 * Extends BaseDataResult with the random amount cut off and the helping member's avatar.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.httpresult.BaseDataResult;

public class MyCutHelpModle extends BaseDataResult {

    public String random_price; //砍掉的随机价格
    public MemberData member;

    public class MemberData {

        public String avatar;
    }
}
