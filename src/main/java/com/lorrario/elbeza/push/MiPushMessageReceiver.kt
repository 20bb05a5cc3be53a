/*
 * Broadcast receiver that only logs a debug line, tagged with its class name plus "Class", for
 * each broadcast it receives.
 */
package com.lorrario.elbeza.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.elbeza.common.utils.logDebug
class MiPushMessageReceiver : BroadcastReceiver() {
    private val tag: String = MiPushMessageReceiver::class.java.simpleName + "Class"

    override fun onReceive(context: Context?, intent: Intent?) {
        logDebug(tag, "onReceive")
    }
}
