/*
 * Shows the old-user-return dialog on the current activity and runs the given callback when the
 * dialog's cancel listener fires. Without a current activity, nothing is shown and the callback
 * never runs.
 */
@file:JvmName("OldUserReturnHelper")

package com.lorrario.elbeza.utils

import com.elbeza.common.BaseApplication
import com.lorrario.elbeza.ui.home.dialog.OldUserReturnDialog

fun showOldUserReturnDialog(callback : ()-> Unit){
    val activity = BaseApplication.getInstance().currentActivity ?: return
    OldUserReturnDialog().run {
        setCancelListener {
            invokeCallback(callback)
        }
        show(activity.supportFragmentManager, "ListDialog")
    }
}

private fun invokeCallback(callback : ()-> Unit){
    callback.invoke()
}
