/*
 * Counts down from a given number of seconds on the main looper and reports each second to a
 * TimerCallback until time runs out. Construction records the start time and posts the first
 * message, and each handled message posts the next one a second later.
 */
package com.elbeza.common.config

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.elbeza.common.utils.DateFormatUtils

/**
 * @Description: 倒计时
 */
class CountdownTimer(private var remainingSeconds: Int) {
    private val handler: Handler
    private var startTime: Long = 0
    private var messageWhat = 0
    private var callback: TimerCallback? = null

    init {
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == messageWhat) {
                    // Remaining time comes from elapsed wall-clock time, not a tick count: with 10
                    // seconds and 3500 ms elapsed, 3500 / 1000 = 3, so onTick gets 7000.
                    val remaining =
                        remainingSeconds.toLong() - (DateFormatUtils.currentTimeMillis() - startTime) / 1000
                    if (remaining >= 0) {
                        callback?.onTick(remaining * 1000)
                        sendEmptyMessageDelayed(messageWhat, 1000)
                    } else {
                        callback?.onTimeout()
                    }
                }
            }
        }
        startTime = DateFormatUtils.currentTimeMillis()
        handler.sendEmptyMessage(messageWhat)
    }

    fun getRemainingSeconds(): Int {
        return remainingSeconds
    }

    /**
     * Clears pending messages so neither onTick nor onTimeout fires again; getRemainingSeconds
     * then returns 0, and until then it keeps returning the starting value.
     */
    fun cancel() {
        startTime = 0
        remainingSeconds = 0
        handler.removeCallbacksAndMessages(null)
    }

    fun setCallback(callback: TimerCallback) {
        this.callback = callback
    }

    interface TimerCallback {
        fun onTick(millisUntilFinished: Long)
        fun onTimeout()
    }
}
