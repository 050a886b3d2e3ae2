/*
 * Formats a message timestamp as Chinese chat-list time text by comparing it with the current
 * time. getNewChatTime chooses a pattern based on how far back the timestamp is and delegates the
 * formatting to the helpers below. Each helper builds its own SimpleDateFormat, so no formatter
 * instance is shared between calls.
 */
package com.lc.orientallove.chat.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * Index 0 is Sunday, which lines up with Calendar.DAY_OF_WEEK minus 1 (SUNDAY is 1). Each name
     * ends in a space that separates it from the time that follows.
     */
    static String[] dayNames = {"周日 ", "周一 ", "周二 ", "周三 ", "周四 ", "周五 ", "周六 "};

    public static String getNewChatTime(long timesamp) {
        String result = "";
        long time = timesamp;
        // cal holds the current time and temp holds the message time; both use the default time
        // zone and locale.
        Calendar cal = Calendar.getInstance();
        Calendar temp = Calendar.getInstance();
        temp.setTimeInMillis(time);


        String timePre;
        int hour = temp.get(Calendar.HOUR_OF_DAY);
        // Picks a part-of-day prefix from the hour: 0–5, 6–11, 12, 13–17 and 18–23 each get their
        // own label.
        if (hour >= 0 && hour < 6) {
            timePre = "凌晨";
        } else if (hour >= 6 && hour < 12) {
            timePre = "早上";
        } else if (hour == 12) {
            timePre = "中午";
        } else if (hour > 12 && hour < 18) {
            timePre = "下午";
        } else if (hour >= 18) {
            timePre = "晚上";
        } else {
            timePre = "";
        }
        // The prefix is placed before a 24-hour time, so 15:30 on March 5 becomes "3月5日 下午15:30";
        // the year-form pattern adds the year in front.
        String format = "M月d日 " + timePre + "HH:mm";
        String fmtOfYear = "yyyy年M月d日 " + timePre + "HH:mm";


        boolean thisYear = (cal.get(Calendar.YEAR) == temp.get(Calendar.YEAR));
        if (!thisYear) {
            // Any timestamp from a different year, past or future, gets the full year-month-day
            // form.
            return getYearTime(time, fmtOfYear);
        } else {
            boolean thisMonth = (cal.get(Calendar.MONTH) == temp.get(Calendar.MONTH));
            if (thisMonth) {

                // Within the same month the day difference decides the format: 0 gives the bare
                // HH:mm with no prefix, 1 gives "昨天 " plus HH:mm, and 2 to 6 may give a weekday
                // name. Negative differences and gaps of 7 or more fall to the month-day form.
                switch (cal.get(Calendar.DATE) - temp.get(Calendar.DATE)) {
                    case 0:
                        result = getHourAndMin(time);
                        break;
                    case 1:
                        result = "昨天 " + getHourAndMin(time);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // A weekday name is used only when both dates fall in the same
                        // WEEK_OF_MONTH and the message day is not Sunday. For example, if today
                        // is Friday the 15th, a message from Tuesday the 12th in the same week
                        // shows as "周二 " plus the time.
                        if (temp.get(Calendar.WEEK_OF_MONTH) != cal.get(Calendar.WEEK_OF_MONTH)) {
                            result = getTime(time, format);
                        } else {
                            if (temp.get(Calendar.DAY_OF_WEEK) != 1) {
                                result = dayNames[temp.get(Calendar.DAY_OF_WEEK)
                                        - 1]
                                        + getHourAndMin(time);
                            } else {
                                result = getTime(time, format);
                            }
                        }
                        break;
                    default:
                        result = getTime(time, format);
                        break;
                }
            } else {
                // A message from another month always gets the month-day form, even when it is
                // only yesterday across the month boundary.
                result = getTime(time, format);
            }
        }
        return result;
    }


    /**
     * Plain 24-hour time with no part-of-day prefix; the current-day and yesterday branches use
     * it.
     */
    public static String getHourAndMin(long time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(new Date(time));
    }

    public static String getTime(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }

    public static String getYearTime(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }
}
