/*
 * Routes log calls through one module-level switch: each public log function does nothing unless
 * setEnabled(true) has been called. A message passes through formatMessage, which turns it into
 * text and appends the calling frame. logChunked then splits long text, and logToLevel writes it
 * to android.util.Log and LogView, and for some levels to ReportManager. The exception helpers
 * render stack traces into strings and, when given a tag, echo them to the debug log.
 */
@file:JvmName("LogUtils")

package com.elbeza.common.utils

import android.util.Log
import com.elbeza.common.manager.ReportManager
import com.elbeza.common.view.log.LogView
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Off by default. Until setEnabled(true) runs, the level functions print nothing and the
 * stack-trace helpers return empty strings.
 */
private var debugEnabled = false

/**
 * 日志打印，级别：Debug
 */
fun logDebug(tag: String?, vararg msgS: Any?) {
    if (debugEnabled) {
        msgS.forEach { logChunked(tag, formatMessage(tag, it), 2) }
    }
}

/**
 * 日志打印，级别：Debug
 */
fun logObjects(vararg msg: Any?) {
    logDebug("ELogClass", msg)
}

/**
 * 日志打印并上报
 */
fun logReport(tag: String?, vararg msgS: Any) {
    if (debugEnabled) {
        msgS.forEach { logChunked(tag, formatMessage(tag, it), 7) }
    }
}

/**
 * 日志打印，级别：Info
 */
fun logInfo(tag: String?, vararg msgS: Any) {
    if (debugEnabled) {
        msgS.forEach { logChunked(tag, formatMessage(tag, it), 3) }
    }
}


/**
 * 日志打印，级别：Warn
 */
fun logWarn(tag: String?, vararg msgS: Any) {
    if (debugEnabled) {
        msgS.forEach { logChunked(tag, formatMessage(tag, it), 4) }
    }
}



private val callerInfo: String?
    /**
     * 获取线程,类,方法和行号调用者
     *
     * @return 调用者
     */
    get() {
        // Walks the current thread's frames and returns the first one that is not native, not
        // Thread, and not one of the logging classes listed below, which is the code that called
        // into these functions. If every frame is skipped it returns null, and the string template
        // then prints "null".
        val trace = Thread.currentThread().stackTrace
        if (trace != null) {
            for (traceElement in trace) {
                if (traceElement.isNativeMethod) continue
                val className = traceElement.className
                if (className == Thread::class.java.name) continue
                when (className) {
                    "com.elbeza.common.utils.LogUtils",
                    "com.elbeza.common.utils.ELogUtilKt",
                    "com.elbeza.common.utils.p",
                    "com.lorrario.elbeza.ELogUtilKt" -> continue
                }
                return "[ Thread:" + Thread.currentThread().name + ", at " + traceElement.className + "." + traceElement.methodName + "(" + traceElement.fileName + ":" + traceElement.lineNumber + ")" + " ]"
            }
        }
        return null
    }

/**
 * 日志打印，级别：Error
 */
fun logError(tag: String?, vararg msgS: Any) {
    if (debugEnabled) {
        msgS.forEach { logChunked(tag, formatMessage(tag, it), 0) }
    }
}

/**
 * One message under the default tag ("ELogClass"), level Debug.
 */
fun log(msg: Any) {
    logDebug(null, msg)
}

fun isEnabled(): Boolean {
    return debugEnabled
}

private fun formatMessage(tag: String?, msg: Any?): String {
    // Exception is matched before Throwable, so Exception subclasses go through printException.
    // Any type not listed is serialized with toJsonSafe.
    return when (msg) {
        null -> formatString(null)
        is String -> formatString(msg)
        is Int -> formatInt(msg)
        is Exception -> msg.printException(tag)
        is Throwable -> msg.printThrowable(tag)
        else -> formatString(msg.toJsonSafe())
    }
}

private fun formatInt(msg: Int): String {
    return "$msg ;$callerInfo"
}

private fun formatString(msg: String?): String {
    return "$msg ;$callerInfo"
}

fun exceptionStackTrace(e: Exception): String? {
    return e.exceptionStackTrace2()
}

/**
 * 分割替换成日志组件输出
 */
private fun logChunked(tag: String?, msg: String, type: Int) {
    if (debugEnabled) {
        when {
            //长度限制
            msg.length <= 3072 -> logToLevel(tag, msg, type)
            // Example: a 5000-character message logs characters 0 to 3071, then recurses on a
            // 1930-character remainder with a two-tab prefix, which fits the first branch. Text
            // over 30720 characters is logged whole in one call.
            msg.length <= 30720 -> {
                logToLevel(tag, msg.substring(0, 3072), type)
                logChunked(tag, "\t\t" + msg.substring(3072), type)
            }
            else -> {
                //超出长度限制
                logToLevel(tag, msg, type)
            }
        }
    } else {
        logToLevel(tag, msg, type)
    }
}

// 级别：0 E，1 V，2 D，3 I，4 W，5 WTF，6 D并写入日志，7 D并上报
private fun logToLevel(tag: String?, msg: String, type: Int) {
    // A null tag falls back to "ELogClass" for Log and LogView. ReportManager receives the raw
    // tag, so a null tag appears there as "null:".
    if (debugEnabled) {
        when (type) {
            0 -> {
                Log.e(tag ?: "ELogClass", msg)
                LogView.go().logE(tag ?: "ELogClass", msg)
            }
            4 -> {
                Log.w(tag ?: "ELogClass", msg)
                LogView.go().logW(tag ?: "ELogClass", msg)
            }
            3 -> {
                Log.i(tag ?: "ELogClass", msg)
                LogView.go().logI(tag ?: "ELogClass", msg)
            }
            2, 6, 7 -> {
                Log.d(tag ?: "ELogClass", msg)
                LogView.go().logD(tag ?: "ELogClass", msg)
                when (type) {
                    6 -> {
                        //writeLog
                        ReportManager.getInstanceLazy().writeLog("$tag:$msg")
                    }
                    7 -> {
                        ReportManager.getInstanceLazy().reportErrorMessage(false, "$tag:$msg")
                    }
                }
            }
            1 -> {
                Log.v(tag ?: "ELogClass", msg)
                LogView.go().logV(tag ?: "ELogClass", msg)
            }
            5 -> {
                Log.wtf(tag ?: "ELogClass", msg)
                LogView.go().logW(tag ?: "ELogClass", msg)
            }
        }
    } else {
        // With logging disabled, only level 6 still reaches ReportManager.writeLog; every other
        // level is dropped.
        when (type) {
            6 -> {
                //writeLog
                ReportManager.getInstanceLazy().writeLog("$tag:$msg")
            }
        }
    }
}

fun warn(tag: String?, msg: String) {
    if (debugEnabled) {
        logChunked(tag, msg, 4)
    }
}


fun setEnabled(enabled: Boolean) {
    debugEnabled = enabled
}


fun Exception.exceptionStackTrace2(): String {
    return printException(null)
}

fun Exception.printException(tag: String?): String {
    var result = ""
    // Prints the stack trace into an in-memory writer. With logging disabled nothing is rendered
    // and "" is returned. A non-null tag also sends the trace to logDebug.
    if (debugEnabled) {
        val sw = StringWriter()
        val pw = PrintWriter(sw,true)
        printStackTrace(pw)
        result = sw.toString()
        sw.close()
        //日志展示
        tag?.let { logDebug(it, result) }
    }
    return result
}

/**
 * 支持Throwable
 */
fun Throwable.throwableStackTrace(): String? {
    return printThrowable(null)
}

fun Throwable.printThrowable(tag: String?): String {
    var result = ""
    if (debugEnabled) {
        val sw = StringWriter()
        val pw = PrintWriter(sw,true)
        printStackTrace(pw)
        result = sw.toString()
        sw.close()
        //日志展示
        tag?.let { logDebug(it, result) }
    }
    return result
}

fun exceptionStackTrace(tag: String?, e: Exception): String? {
    return e.printException(tag)
}

/**
 * 支持Throwable
 */
fun throwableStackTrace(tag: String?, e: Throwable): String? {
    return e.printThrowable(tag)
}
