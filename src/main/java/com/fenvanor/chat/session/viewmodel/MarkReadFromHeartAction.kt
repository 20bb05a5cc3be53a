/*
 * Callback that, when given true, marks the message as read from heart in its local extension,
 * saves it through the message service and puts the bean back at pos in the adapter. When given
 * false it does nothing.
 */
package com.fenvanor.chat.session.viewmodel

import com.fenvanor.chat.bean.ChatMsgBean
import com.fenvanor.nim.util.getMsgService
import com.netease.nimlib.sdk.msg.model.IMMessage

class MarkReadFromHeartAction(
    private val imMessage: IMMessage,
    private val bean: ChatMsgBean,
    private val model: OnlyOneMsgViewModel,
    private val pos: Int
) : Function1<Boolean, Unit> {
    override fun invoke(readFromHeart: Boolean) {
        if (readFromHeart) {
            val localExtension =
                if (imMessage.localExtension == null) {
                    HashMap()
                } else {
                    imMessage.localExtension
                }
            localExtension["kChatNimResultReadFromHeart"] = "true"
            imMessage.localExtension = localExtension
            getMsgService()?.updateIMMessage(imMessage)
            // The bean is given the updated message before setData so the row at pos shows the new
            // flag.
            bean.imMessage = imMessage
            model.getMsgAdapter().setData(pos, bean)
        }
    }
}
