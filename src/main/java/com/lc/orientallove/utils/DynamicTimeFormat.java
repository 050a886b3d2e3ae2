/*
 * SimpleDateFormat subclass whose format ignores the parent pattern. It builds a label relative to
 * the current time, comparing years first and then the day-of-year difference. The chosen text is
 * passed to String.format with the pattern given to the constructor, so that pattern needs exactly
 * one %s.
 */
package com.lc.orientallove.utils;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新头的“上次更新”时间：今天显示 "HH:mm"，昨天显示 "昨天 HH:mm"，今年显示 "MM-dd HH:mm"，
 * 更早显示 "yyyy-MM-dd HH:mm"，再套进 pattern（如 "更新于 %s"）。
 */
public class DynamicTimeFormat extends SimpleDateFormat {

    private final String pattern;

    public DynamicTimeFormat(String pattern) {
        // The parent pattern only serves inherited calls such as parse; format below does not use
        // it.
        super("yyyy-MM-dd HH:mm", Locale.CHINA);
        this.pattern = pattern;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String time = String.format(Locale.CHINA, "%02d:%02d", then.get(Calendar.HOUR_OF_DAY), then.get(Calendar.MINUTE));
        String text;
        // Years are compared first. A date on the last day of last year, seen on the first day of
        // this year, therefore gets the full date, not "昨天".
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            text = String.format(Locale.CHINA, "%d-%02d-%02d %s", then.get(Calendar.YEAR),
                    then.get(Calendar.MONTH) + 1, then.get(Calendar.DAY_OF_MONTH), time);
        } else {
            // Day-of-year difference within one year. For example, day 5 minus day 3 is 2, which
            // shows month-day. A future date gives a negative number and also falls to month-day.
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                text = time;
            } else if (days == 1) {
                text = "昨天 " + time;
            } else {
                text = String.format(Locale.CHINA, "%02d-%02d %s", then.get(Calendar.MONTH) + 1,
                        then.get(Calendar.DAY_OF_MONTH), time);
            }
        }
        // The FieldPosition is ignored; the label is appended to toAppendTo and that buffer is
        // returned.
        return toAppendTo.append(String.format(pattern, text));
    }
}
