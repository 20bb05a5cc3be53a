/*
 * Result handler for a revoke request. On success it drops the row at pos from the list, resets
 * the adapter with the whole list and saves a revoke tip for the message under the current
 * account. Failures and exceptions are only logged.
 */
package com.fenvanor.chat.session.viewmodel

import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.throwableStackTrace
import com.fenvanor.nim.notify.NimNotificationManager
import com.fenvanor.nim.util.getCurrentAccount
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.IMMessage

class RevokeMessageCallback(
    private val model: OnlyOneMsgViewModel,
    private val pos: Int,
    private val imMessage: IMMessage?
) : RequestCallback<Void?> {
    override fun onSuccess(param: Void?) {
        logDebug(model.getLogTag(), "撤回成功")
        // pos is checked again because the list may have shrunk before the reply arrived.
        if (model.getMsgList().size > pos) {
            model.getMsgList().removeAt(pos)
            model.getMsgAdapter().setList(model.getMsgList())
            NimNotificationManager.getInstance().saveRevokeTipMessage(imMessage, getCurrentAccount())
        }
    }

    override fun onFailed(code: Int) {
        logDebug(model.getLogTag(), "撤回失败：$code")
    }

    override fun onException(exception: Throwable?) {
        logDebug(
            model.getLogTag(),
            "撤回失败：${exception?.let { it.throwableStackTrace() }}"
        )
    }
}
