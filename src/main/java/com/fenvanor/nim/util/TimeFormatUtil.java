/*
 * Static helpers that turn timestamps and second counts into display strings for chat.
 * formatChatTime labels a time as today, yesterday or a date, relative to local midnight. The
 * duration helpers split seconds into hours, minutes and seconds and zero-pad each part.
 * formatDuration and twoDigits build their output separately from the two older splitters, which
 * repeat the same arithmetic inline.
 */
package com.fenvanor.nim.util;

import android.content.Context;

import com.elbeza.common.utils.DateFormatUtils;
import com.fenvanor.chat.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtil {

    public static long getCurrentTime() {
        return DateFormatUtils.currentTimeMillis();
    }

    /**
     * Both patterns use Locale.US, so the output does not change with the device locale.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.US);

    /**
     * The label compares against local midnight today and the midnight before it. For example, if
     * today starts at 00:00, a message at 23:30 the day before gets the yesterday string plus "
     * 23:30". Any time at or after midnight today, including a future one, gets the today string.
     */
    public static String formatChatTime(Context context, long time) {
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date startDate = calendar.getTime();
        // Yesterday's start is found by subtracting exactly 24 hours (86,400,000 ms) from today's
        // midnight.
        Date lastDate = new Date(startDate.getTime() - 86400000L);
        String todayStr = context.getString(R.string.chat_today);
        String yesterday = context.getString(R.string.chat_yesterday);
        String str = todayStr;
        // Only times before today's midnight replace the default today label. Among those, times
        // from yesterday onward get yesterday, and older ones get the full yyyy-MM-dd date.
        if (date.before(startDate)) {
            if (!date.before(lastDate)) {
                str = yesterday;

            } else {
                str = DATE_FORMAT.format(date);
            }
        }
        // Every branch appends the clock time, so a result reads like "<label> HH:mm".
        return str + " " + TIME_FORMAT.format(date);
    }

    /**
     * Durations under one hour give mm:ss, and longer ones give hh:mm:ss. Zero or negative input
     * gives "00:00". For example, 3599 gives "59:59", and 3725 gives "01:02:05".
     */
    public static String formatDuration(int duration) {
        if (duration <= 0) {
            return "00:00";
        }
        int minute = duration / 60;
        if (minute < 60) {
            int second = duration % 60;
            return twoDigits(minute) + ":" + twoDigits(second);
        }
        int hour = minute / 60;
        // Past 99 hours the result is fixed at "99:59:59". For example, 360000 seconds is 100
        // hours.
        if (hour > 99)
            return "99:59:59";
        minute = minute % 60;
        // The seconds left over after whole hours and minutes. For 3725: 3725 - 3600 - 120 = 5.
        int second = duration - hour * 3600 - minute * 60;
        return twoDigits(hour) + ":" + twoDigits(minute) + ":" +
                twoDigits(second);
    }
    /**
     * Only 0 to 9 get a leading zero. Negative numbers and values of 10 or more come back
     * unchanged.
     */
    public static String twoDigits(int n) {
        return (n >= 0 && n < 10) ? ("0" + n) : ("" + n);
    }

    /**
     * hh:mm:ss
     */
    public  static String formatHhMmSs(int talk_time)
    {
        int hour, minute,sceond=0;
        String hour_text, minute_text,sceond_text;
        // The result always has all three fields, even under an hour: 45 gives "00:00:45" and 3661
        // gives "01:01:01". Hours are not capped, so 360000 gives "100:00:00".
        int over_time = talk_time % 3600;
        if (talk_time >= 3600)
        {
            hour = talk_time / 3600;
            if (over_time != 0)
            {
                if (over_time>=60)
                {
                    minute = over_time/60;
                    over_time = over_time % 60;
                    if (over_time != 0)
                    {
                        sceond = over_time;
                    }
                } else {
                    minute = 0;
                    sceond = over_time;
                }
            } else {
                minute = 0;
            }
        } else {
            minute = talk_time / 60;
            over_time = talk_time % 60;
            if (over_time != 0)
            {
                sceond = over_time;
            } else {
                sceond = 0;
            }
            hour = 0;
        }
        hour_text = hour<10 ? "0"+hour: hour+"";
        minute_text = minute<10 ? "0"+minute: minute+"" ;
        sceond_text = sceond<10 ? "0"+sceond : sceond+"";
        return hour_text+":"+minute_text+":"+sceond_text;
    }

    /**
     * 显示时长 若小时为0则显示 00:06 有小时就显示 01:23:23
     */
    public static String formatDurationAuto(int second) {
        int hour, minute, sceond = 0;
        String hour_text, minute_text, sceond_text;
        // The split works the same way as formatHhMmSs. Seconds start at 0, and only the non-zero
        // cases set them.
        int over_time = second % 3600;
        if (second >= 3600) {
            hour = second / 3600;
            if (over_time != 0) {
                if (over_time >= 60) {
                    minute = over_time / 60;
                    over_time = over_time % 60;
                    if (over_time != 0) {
                        sceond = over_time;
                    }
                } else {
                    minute = 0;
                    sceond = over_time;
                }
            } else {
                minute = 0;
            }
        } else {
            minute = second / 60;
            over_time = second % 60;
            if (over_time != 0) {
                sceond = over_time;
            } else {
                sceond = 0;
            }
            hour = 0;
        }

        // The hour field is dropped when it is zero. So 125 gives "02:05", while 3600 gives
        // "01:00:00".
        if (hour <= 0) {
            minute_text = minute < 10 ? "0" + minute : minute + "";
            sceond_text = sceond < 10 ? "0" + sceond : sceond + "";
            return minute_text + ":" + sceond_text;
        } else {
            hour_text = hour < 10 ? "0" + hour : hour + "";
            minute_text = minute < 10 ? "0" + minute : minute + "";
            sceond_text = sceond < 10 ? "0" + sceond : sceond + "";
            return hour_text + ":" + minute_text + ":" + sceond_text;
        }
    }

}
