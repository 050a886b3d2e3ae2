/*
 * Formats dates and parses minute-precision timestamps. Each call builds a new SimpleDateFormat in
 * the China locale and the device's default time zone.
 */
package com.lc.orientallove.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间的格式化与解析（本机时区）。
 */
public class DateTimeUtils {

    /** 日期选择器可选的最后一天 */
    public static final String END_DATE = "2099-12-31";

    private static SimpleDateFormat format(String pattern) {
        // A new formatter per call, because SimpleDateFormat is not thread-safe and must not be
        // shared.
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /** 今天，如 "2024-03-05" */
    public static String getTodayStr() {
        return getYYMMDD(new Date());
    }

    public static String getYYMMDD(Date date) {
        return format("yyyy-MM-dd").format(date);
    }

    public static String getYYMMDDHHmm(Date date) {
        // 24-hour clock with minute precision; seconds are dropped.
        return format("yyyy-MM-dd HH:mm").format(date);
    }

    public static long getNowLongTime() {
        return System.currentTimeMillis();
    }

    /** 解析 "yyyy-MM-dd HH:mm" 开头的文本（后面多余的字符不管），得到毫秒数 */
    public static long getStringLongTime(String time) throws ParseException {
        // Throws ParseException when the text doesn't begin with the pattern.
        return format("yyyy-MM-dd HH:mm").parse(time).getTime();
    }
}
