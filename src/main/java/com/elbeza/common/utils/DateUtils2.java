/*
 * Turns millisecond timestamps into two-digit day and month strings, and decides whether two
 * timestamps fall on the same local calendar day. All of it uses the device's default time zone:
 * the format methods read fields from a fresh Calendar, and the same-day check compares day counts
 * from epochDay.
 */
package com.elbeza.common.utils;

import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 时间格式转换类
 */
public class DateUtils2 {

    /**
     * Pads the day of month to two digits, so the 5th gives "05" and the 17th gives "17". Any
     * exception is printed and yields an empty string.
     */
    public static String formatDay(long timeInMillis) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            if (day < 10) {
                return "0" + day;
            }
            return "" + day;
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static String formatMonth(long timeInMillis) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);
            // Calendar.MONTH counts from zero, so January reads 0 and is returned as "01" after
            // the +1.
            int day = calendar.get(Calendar.MONTH) + 1;
            if (day < 10) {
                return "0" + day;
            }
            return "" + day;
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * 是否同天
     *
     * @param timeMills1 时间戳1
     * @param timeMills2 时间戳2
     * @return 是否同天
     */
    public static boolean isSameDay(long timeMills1, long timeMills2) {

        long subtract = timeMills1 - timeMills2;
        // Instants 24 hours or more apart can never share a day, so day counts are only compared
        // inside that open window.
        if (subtract < DateUtils.DAY_IN_MILLIS && subtract > (-DateUtils.DAY_IN_MILLIS)) {
            long offsetDay = epochDay(timeMills1);
            long sourceEpochDay = epochDay(timeMills2);
            return offsetDay == sourceEpochDay;
        }

        return false;
    }

    private static long epochDay(long timeInMills) {
        // The zone offset for that exact instant, daylight saving included, moves UTC to local
        // wall time before dividing by a day's length. For example, at UTC+8 an instant of 0 ms
        // becomes 28,800,000 ms, which divides to day 0.
        long offset = TimeZone.getDefault().getOffset(timeInMills);
        return (timeInMills + offset) / DateUtils.DAY_IN_MILLIS;
    }
}
