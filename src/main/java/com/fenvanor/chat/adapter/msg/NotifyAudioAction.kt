/*
 * Reports action 9 to the adapter listener, with the holder's current layout position and the
 * bean, only when the bean's IM message is audio. A null message or absent listener sends nothing.
 */
package com.fenvanor.chat.adapter.msg

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanor.chat.bean.ChatMsgBean
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

private class NotifyAudioAction(
    private val bean: ChatMsgBean,
    private val adapter: MsgAdapter,
    private val holder: BaseViewHolder,
) : () -> Unit {
    private fun notifyAudioAction() {
        if (bean.imMessage?.msgType == MsgTypeEnum.audio) {
            adapter.listener?.onMsgAction(9, holder.layoutPosition, bean, null)
        }
    }

    override fun invoke() {
        notifyAudioAction()
    }
}
