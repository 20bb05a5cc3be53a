/*
 * Formats epoch-millisecond timestamps as text using SimpleDateFormat instances held one per
 * thread. When formatting fails it returns an empty string instead of throwing.
 */
package com.elbeza.common.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class DateFormatUtils {

    /**
     * SimpleDateFormat keeps mutable state and must not be shared between threads, so each thread
     * lazily builds its own copy on its first get(). Locale.US keeps the digits ASCII whatever the
     * device locale, and the time zone is the default one at creation time.
     */
    private static final ThreadLocal<DateFormat> dateOnlyFormat = new ThreadLocal<DateFormat>() {
        @SuppressLint("ConstantLocale")
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
    };

    private static final ThreadLocal<DateFormat> dateTimeFormat = new ThreadLocal<DateFormat>() {
        @SuppressLint("ConstantLocale")
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        }
    };

    private static final ThreadLocal<DateFormat> shortDateTimeFormat = new ThreadLocal<DateFormat>() {
        @SuppressLint("ConstantLocale")
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.US);
        }
    };

    private static final ThreadLocal<DateFormat> shortTimeFormat = new ThreadLocal<DateFormat>() {
        @SuppressLint("ConstantLocale")
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("HH:mm", Locale.US);
        }
    };

    /**
     * 格式化日期+时间
     */
    public static String formatDateTime(long timeStamp) {
        String time = "";
        try {
            // With the default zone set to UTC, 0 formats as "1970-01-01 00:00:00". initialValue
            // always supplies a format, so get() does not return null here.
            time = Objects.requireNonNull(dateTimeFormat.get()).format(new Date(timeStamp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 格式化日期
     */
    public static String formatDate(long timeStamp) {
        String time = "";
        try {
            // With the same zone, input 0 gives "1970-01-01". The time of day is dropped, not
            // rounded, so a late-evening timestamp stays on its own day.
            time = Objects.requireNonNull(dateOnlyFormat.get()).format(new Date(timeStamp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    public static long currentTimeMillis(){
        long time = 0;
        try {
            // The result is 0 only if the clock call throws.
            time = System.currentTimeMillis();
        }catch (Exception e){

        }

        return time;
    }

}
