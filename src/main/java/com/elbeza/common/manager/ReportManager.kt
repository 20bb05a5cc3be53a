/*
 * A single shared instance sends throwables to Bugly crash reporting and can also append them to a
 * local report.log file. The reporting methods build or take a Throwable and go through
 * reportThrowable, which posts to Bugly on the ThreadUtils executor and may call writeLog.
 * writeLog adds a timestamp to the text and appends it to the log file on that executor too.
 * Exceptions at each stage are printed and swallowed, so callers never see a reporting failure.
 */
package com.elbeza.common.manager

import com.elbeza.common.utils.isEnabled
import android.text.TextUtils
import com.elbeza.common.BaseApplication
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.FileUtils
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.printThrowable
import com.elbeza.common.utils.ThreadUtils
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import java.io.RandomAccessFile

class ReportManager {

    companion object {
        /**
         * SYNCHRONIZED lazy builds the instance only once, even when several threads ask for it
         * first.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ReportManager() }

        @JvmStatic
        fun getInstance() = instance.value

        /** The same lazily created instance, under the name most callers use. */
        @JvmStatic
        fun getInstanceLazy() = instance.value
    }

    private val tag = "ReportManagerClass"

    /**
     * Always asks for the local log copy, which is still written only while logging is enabled.
     */
    fun reportError(errorMsg: String) {
        reportThrowable(true, Throwable(errorMsg))
    }

    fun reportException(e: Throwable?) {
        reportThrowable(true, e)
    }

    fun reportErrorMessage(writeLoc: Boolean, errorMsg: String) {
        reportThrowable(writeLoc, Throwable(errorMsg))
    }

    /**
     * A null throwable is ignored. The Bugly post runs on the executor so the caller is not
     * blocked by it.
     */
    fun reportThrowable(writeLog: Boolean, e: Throwable?) {
        e?.apply {
            try {
                ThreadUtils.getExecutor().execute {
                    try {
                        CrashReport.postCatchedException(this)
                    } catch (ex: Exception) {
                        ex.printException(tag)
                    }
                }
                // The local log copy is written only when requested and while LogUtils is enabled.
                if (writeLog && isEnabled()) {
                    this@ReportManager.writeLog(this.printThrowable(tag))
                }
            } catch (e: Exception) {
                e.printException(tag)
            }
        }
    }

    fun writeLog(log: String) {
        try {
            // Empty text is skipped, so no blank timestamped entry is written.
            if (!TextUtils.isEmpty(log)) {
                ThreadUtils.getExecutor().execute {
                    try {
                        val logFilePath = FileUtils.getLogDir(BaseApplication.getInstance()) + "/report.log"
                        val logContent =
                            DateFormatUtils.formatDateTime(DateFormatUtils.currentTimeMillis()) + " " + log
                        val logFile = File(logFilePath)
                        // On the first write this creates the log directory and file.
                        if (!logFile.exists()) {
                            logFile.parentFile.mkdirs()
                            logFile.createNewFile()
                        }
                        // "rwd" mode writes file content to storage synchronously. Seeking to the
                        // file length makes the write an append.
                        val accessFile = RandomAccessFile(logFile, "rwd")
                        try {
                            accessFile.seek(logFile.length())
                            accessFile.write(logContent.toByteArray())
                        } finally {
                            // The file is closed in finally, so the handle is released even when
                            // the write throws.
                            accessFile.close()
                        }
                    } catch (e: Exception) {
                        e.printException(tag)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printException(tag)
        }
    }
}
