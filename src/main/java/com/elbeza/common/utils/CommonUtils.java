/*
 * Static helpers for strings and views: unicode-escape plus URL decoding, dp/px conversion, screen
 * size, hiding the soft keyboard, trimming a suffix, and a click throttle. The throttle keeps the
 * time of the last accepted click in one static field shared by every caller, so throttling is
 * app-wide rather than per view.
 */
package com.elbeza.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.net.URLDecoder;

public class CommonUtils {

    /**
     * Zero until the first accepted click, so the first call to isFastClick always sees a large
     * gap and is accepted.
     */
    private static long lastClickTime;

    /**
     * 将字符串真实的unicode进行转换
     *
     * @param uncode eg：\\u4eb2\\u7231\\u7684\\u4eb2
     */
    public static String decodeUnicode(String uncode) {
        try {
            while (uncode.contains("\\u")) {
                String tmp;
                int start = uncode.indexOf("\\u") + 2;
                String str = "";
                int ii = uncode.indexOf("\\u", start);
                if (ii == -1) {
                    ii = uncode.length();
                }
                if (ii > start) {
                    tmp = uncode.substring(start, ii);
                    if (tmp.length() > 4) {
                        tmp = tmp.substring(0, 4);
                    }
                    int re = Integer.parseInt(tmp, 16);
                    str += (char) re;
                } else {
                    // An escape with nothing after it cannot be decoded, so the loop stops instead
                    // of finding the same escape again.
                    break;
                }
                uncode = uncode.replace("\\u" + tmp, str);
            }
            // URL decoding runs after the unicode pass, so a plus sign becomes a space and percent
            // sequences are decoded as UTF-8.
            uncode = URLDecoder.decode(uncode, "utf-8");
        } catch (Exception e) {
            LogUtils.exceptionStackTrace("JavaWayUtil", e);
        }
        return uncode;
    }

    /**
     * 根据手机分辨率从Dp转成Px
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; density
        // 2.75 and 10 dp give 27.5 + 0.5, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static void hideKeyboard(Context context, View tokenView) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(tokenView.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 防止快速点击
     */
    public static boolean isFastClick() {
        long currentTime = DateFormatUtils.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // A click less than 500 ms after the last accepted one is rejected and does not move the
        // timestamp, so the window counts from the accepted click; a zero or negative gap counts
        // as a new click.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static String removeDtSuffix(String sss) {
        if (TextUtils.isEmpty(sss)) {
            return "";
        }
        // Null or empty input gives an empty string, and a trailing !dt is cut, e.g. a.jpg!dt
        // gives a.jpg.
        if (sss.endsWith("!dt")) {
            return sss.substring(0, sss.lastIndexOf("!dt"));
        }
        return sss;
    }
}
