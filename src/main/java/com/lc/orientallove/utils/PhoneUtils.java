/*
 * Validates, normalizes and masks mainland mobile numbers held as strings.
 */
package com.lc.orientallove.utils;

/**
 * 手机号校验与格式化。
 */
public class PhoneUtils {

    /** 11 位、1 开头、第二位 3-9 的大陆手机号 */
    public static boolean checkPhone(String phone) {
        // Must match in full: "13800138000" passes, while "12800138000" fails on its second digit.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 通讯录里的号码去掉空格、横线和国家码，如 "+86 138-0013-8000" 得到 "13800138000"。
     */
    public static String formatPhoneNum(String phone) {
        if (phone == null) {
            return null;
        }
        String num = phone.replaceAll("[\\s-]", "");
        if (num.startsWith("+86")) {
            num = num.substring(3);
        } else if (num.startsWith("0086")) {
            num = num.substring(4);
        } else if (num.startsWith("86") && num.length() == 13) {
            num = num.substring(2);
        }
        return num;
    }

    /** 中间四位换成星号，如 "13800138000" 得到 "138****8000"；不足 11 位的原样返回 */
    public static String getAsteriskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters and everything from index 7 on, so longer input keeps
        // its extra tail.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
