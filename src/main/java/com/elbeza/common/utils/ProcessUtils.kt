/*
 * Reads the current process name from /proc/self/cmdline once and caches it for the life of the
 * object. getProcessName is synchronized and marks the name as loaded before reading. A failed
 * read is therefore never retried, and null is returned from then on. readCmdline does the reading
 * and uses closeQuietly so that a close error cannot mask an earlier read error.
 */
package com.elbeza.common.utils

import android.util.Log
import java.io.Closeable
import java.io.FileInputStream
import java.io.IOException

object ProcessUtils {
    private var processName: String? = null

    private var nameLoaded: Boolean = false

    /**
     * Close errors are only logged when wasThrown is true, so they never replace an exception
     * already in flight; otherwise they propagate.
     */
    private fun closeQuietly(closeable: Closeable?, wasThrown: Boolean) {
        if (closeable != null) {
            if (wasThrown) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    Log.e("ProcessUtils", "Hiding IOException because another is pending", e)
                }
            } else {
                closeable.close()
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun getProcessName(): String? {
        if (!nameLoaded) {
            nameLoaded = true

            try {
                processName = readCmdline()
            } catch (ignore: IOException) {
                // the name stays null when cmdline cannot be read
            }
        }

        return processName
    }

    @Throws(IOException::class)
    private fun readCmdline(): String? {
        val chars = ByteArray(64)
        var thrown = false
        val stream = FileInputStream("/proc/self/cmdline")
        try {
            // Only the first 64 bytes are read, so a longer name is cut off.
            val length = stream.read(chars)
            // This is set only once read returns. The negated flag passed to closeQuietly then
            // lets close errors propagate, while a failed read leaves it false so close errors are
            // only logged.
            thrown = true
            length.let {
                it.let {
                    // cmdline separates arguments with NUL bytes, so the name ends at the first
                    // one. If no NUL is found, or it sits at index 0, the whole read length is
                    // used.
                    chars.indexOfFirst { byte -> byte ==0.toByte() }
                }.let {
                    if (it > 0) it else length
                }
            }.let {
                return String(chars, 0, it, Charsets.UTF_8)
            }
        } finally {
            closeQuietly(stream, !thrown)
        }
    }
}
