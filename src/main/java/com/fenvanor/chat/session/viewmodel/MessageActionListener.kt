/*
 * Handles the item picked in a message's CenterDialog menu. The copy item puts a text message's
 * content on the clipboard, and the revoke item asks the message service to revoke the message at
 * pos, leaving the list cleanup to RevokeMessageCallback. Any other item is ignored.
 */
package com.fenvanor.chat.session.viewmodel

import com.elbeza.common.utils.copyToClipboard
import com.fenvanor.chat.R
import com.fenvanor.chat.bean.ChatMsgBean
import com.fenvanor.dialog.CenterDialog
import com.fenvanor.nim.util.getMsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class MessageActionListener(
    private val imMessage: IMMessage,
    private val model: OnlyOneMsgViewModel,
    private val pos: Int
) : CenterDialog.ItemClickListener {
    override fun onItemClick(position: Int, callBackData: Any) {
        when (callBackData) {
            R.string.chat_copy -> {
                if (imMessage.msgType == MsgTypeEnum.text) {
                    copyToClipboard(null, imMessage.content)
                }
            }

            R.string.chat_return_send -> {
                // Guards against pos being past the end of the list. The revoked message is read
                // from the list at pos, not taken from imMessage, whose uuid is only passed as the
                // last argument.
                if (model.getMsgList().size > pos) {
                    val msg =
                        (model.getMsgList()[pos] as ChatMsgBean).imMessage
                    val msgService = getMsgService()
                     msgService?.revokeMessage(
                         msg,
                         "对方撤回了一条消息",
                         null,
                         true,
                         "",
                         imMessage.uuid.toString()
                     )?.setCallback(RevokeMessageCallback(model, pos, msg))
                }
            }
        }
    }
}
