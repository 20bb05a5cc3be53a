/*
 * Marks a chat bean's message as having had its gift tip sent. It writes a flag into the message's
 * local extension, saves the message through the message service and redraws the row at pos.
 */
package com.fenvanor.chat.session.viewmodel

import com.fenvanor.chat.bean.ChatMsgBean
import com.fenvanor.nim.util.getMsgService

class MarkGiftTipSentAction(
    private val bean: ChatMsgBean,
    private val model: OnlyOneMsgViewModel,
    private val pos: Int
) : Function0<Unit> {
    override fun invoke() {
        if (bean.imMessage != null) {
            bean.imMessage?.let {
                val localExtension =
                    if (it.localExtension == null) {
                        HashMap()
                    } else {
                        it.localExtension
                    }
                localExtension["kChatNimTipSendGift"] = "true"
                it.localExtension = localExtension
                val msgService = getMsgService()
                msgService?.updateIMMessage(it)

                // The row is redrawn even when getMsgService returns null and nothing was saved.
                model.getMsgAdapter().notifyItemChanged(pos)
            }
        }
    }
}
