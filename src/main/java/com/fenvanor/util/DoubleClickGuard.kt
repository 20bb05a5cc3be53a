package com.fenvanor.util

import android.os.SystemClock

/**
 * Drops a second click that comes within [MIN_INTERVAL_MS] of the last accepted one, app-wide.
 */
object DoubleClickGuard {
    private const val MIN_INTERVAL_MS = 500L
    private var lastAcceptedAt = 0L

    /** True when this call follows the last accepted one too closely; otherwise records it. */
    @JvmStatic
    @Synchronized
    fun isRepeatedCall(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastAcceptedAt != 0L && now - lastAcceptedAt < MIN_INTERVAL_MS) {
            return true
        }
        lastAcceptedAt = now
        return false
    }
}
