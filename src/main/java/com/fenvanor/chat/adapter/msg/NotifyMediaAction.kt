/*
 * For a bean with an IM message, reports action 9 to the adapter listener when the remote
 * extension's kChatNimMsgType reads "908" as text. It reports action 9 again when the message type
 * is image.
 */
package com.fenvanor.chat.adapter.msg

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.utils.toText
import com.fenvanor.chat.bean.ChatMsgBean
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

private class NotifyMediaAction(
    private val bean: ChatMsgBean,
    private val adapter: MsgAdapter,
    private val holder: BaseViewHolder,
) : () -> Unit {
    private fun notifyMediaAction() {
        bean.imMessage?.let { m ->
            if (m.remoteExtension != null && toText(m.remoteExtension["kChatNimMsgType"]) == "908") {
                adapter.listener?.onMsgAction(9, holder.layoutPosition, bean, null)
            }
            // The two checks are independent, so an image that also carries "908" reports action 9
            // twice.
            if (bean.imMessage?.msgType == MsgTypeEnum.image) {
                adapter.listener?.onMsgAction(9, holder.layoutPosition, bean, null)
            }
        }
    }

    override fun invoke() {
        notifyMediaAction()
    }
}
