/*
 * Sends action 1 for type-1 beans, the same as the primary callback, passing the holder's layout
 * position and the bean to the adapter listener.
 */
package com.fenvanor.chat.adapter.msg

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanor.chat.bean.ChatMsgBean

private class NotifySecondaryAction(
    private val bean: ChatMsgBean,
    private val adapter: MsgAdapter,
    private val holder: BaseViewHolder,
) : () -> Unit {
    private fun notifySecondaryAction() {
        if (bean.type == 1) {

            adapter.listener?.onMsgAction(1, holder.layoutPosition, bean, null)
        }
    }

    override fun invoke() {
        notifySecondaryAction()
    }
}
