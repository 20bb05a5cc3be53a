/*
 * Callback for a yes/no answer that hands the held message to enqueueMessage only when the answer
 * is true.
 */
package com.fenvanor.chat.session.viewmodel

import com.fenvanor.nim.util.enqueueMessage
import com.netease.nimlib.sdk.msg.model.IMMessage

class DeleteConfirmedAction(private val imMessage: IMMessage) : Function1<Boolean, Unit> {
    override fun invoke(ok: Boolean) {
        if (ok) {
            enqueueMessage(imMessage)
        }
    }
}
