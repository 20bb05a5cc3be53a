/*
 * Finds the given message in the view model's list by uuid and removes it from the list and the
 * adapter, deletes it with deleteMessage, then scrolls to the bottom.
 */
package com.fenvanor.chat.session.viewmodel

import com.fenvanor.nim.util.deleteMessage
import com.netease.nimlib.sdk.msg.model.IMMessage

class RemoveMessageFromListAction(
    private val model: OnlyOneMsgViewModel,
    private val imMessage: IMMessage
) : Function0<Unit> {
    override fun invoke() {
        var deletePosition = -1
        var len = 0
        // The scan always runs to the end, so with duplicate uuids the last match is removed. With
        // no match nothing is removed, but the scroll still happens.
        for (chatMsgBean in model.getMsgList()) {
            if (imMessage.uuid == chatMsgBean.imMessage?.uuid) {
                deletePosition = len
            }
            len++
        }
        if (deletePosition != -1 && model.getMsgList().size > deletePosition) {
            model.getMsgList().removeAt(deletePosition)
            model.getMsgAdapter().removeAt(deletePosition)
            deleteMessage(imMessage)
        }
        model.scrollToBottomDelayed(0L)
    }
}
