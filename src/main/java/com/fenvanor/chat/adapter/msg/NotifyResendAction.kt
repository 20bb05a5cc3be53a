/*
 * Sends action 6, the same code the delete and recall callbacks send, to the adapter listener for
 * type-1 beans, with the holder's current layout position.
 */
package com.fenvanor.chat.adapter.msg

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanor.chat.bean.ChatMsgBean

private class NotifyResendAction(
    private val bean: ChatMsgBean,
    private val adapter: MsgAdapter,
    private val holder: BaseViewHolder,
) : () -> Unit {
    private fun notifyResendAction() {
        if (bean.type == 1) {
            adapter.listener?.onMsgAction(6, holder.layoutPosition, bean, null)
        }
    }

    override fun invoke() {
        notifyResendAction()
    }
}
