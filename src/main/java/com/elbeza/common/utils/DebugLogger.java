/*
 * Writes debug-level logcat messages while a static level, starting at 3, is at most 3.
 */
package com.elbeza.common.utils;

import android.util.Log;

public class DebugLogger {

    private static int logLevel = 3;

    public static void debug(String tag, String msg) {
        if (logLevel <= 3) {
            Log.d(tag, msg);
        }
    }
}
