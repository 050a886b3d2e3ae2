/*
 * Plain serializable record of one family member's name, ID number and relation, with no logic.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

/**
 * 家人信息，提交实名认证的时候，填写使用
 */
public class FamilyMember implements Serializable {

    public String name;         // 真实姓名
    public String id_card;      // 身份证号码
    public String relation;     // 与户主的关系

}
