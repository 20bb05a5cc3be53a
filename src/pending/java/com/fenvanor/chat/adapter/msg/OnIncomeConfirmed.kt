package com.fenvanor.chat.adapter.msg

import com.elbeza.common.utils.MessageBus

private object OnIncomeConfirmed : (Boolean) -> Unit {

    private fun onIncomeConfirmed(isConfirm: Boolean) {
        if (isConfirm) {
            MessageBus.sendMainEventGlobal("goIncomeActivity")
        }
    }

    override fun invoke(p1: Boolean) {
        onIncomeConfirmed(p1)
    }
}
