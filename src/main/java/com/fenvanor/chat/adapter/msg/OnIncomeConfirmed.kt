/*
 * Singleton dialog-result handler: a true result posts the global main event "goIncomeActivity",
 * and false does nothing.
 */
package com.fenvanor.chat.adapter.msg

import com.elbeza.common.utils.sendMainEventGlobal
object OnIncomeConfirmed : (Boolean) -> Unit {

    private fun onIncomeConfirmed(isConfirm: Boolean) {
        if (isConfirm) {
            sendMainEventGlobal("goIncomeActivity")
        }
    }

    override fun invoke(p1: Boolean) {
        onIncomeConfirmed(p1)
    }
}
