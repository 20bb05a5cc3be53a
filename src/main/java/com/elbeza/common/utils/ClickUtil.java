package com.elbeza.common.utils;

import android.os.SystemClock;

/**
 * Throttles taps: a tap counts only when the last counted one is at least 500 ms old.
 */
public final class ClickUtil {
    private static final long INTERVAL = 500;
    private static long lastClick;

    private ClickUtil() {
    }

    public static synchronized boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL) return false;
        lastClick = now;
        return true;
    }

    public static boolean isValidClick() {
        return canClick();
    }
}
