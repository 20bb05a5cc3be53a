/*
 * Sends action 2 to the adapter listener for a type-1 bean, but only while the
 * msgChatAdapterIvMyMsgStatus icon found through myStatus is visible; an invisible or gone icon
 * sends nothing.
 */
package com.fenvanor.chat.adapter.msg

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanor.chat.R
import com.fenvanor.chat.bean.ChatMsgBean

private class NotifyStatusIconClick(
    private val bean: ChatMsgBean,
    private val myStatus: BaseViewHolder,
    private val adapter: MsgAdapter,
    private val holder: BaseViewHolder,
) : () -> Unit {
    private fun notifyStatusIconClick() {
        if (bean.type == 1 && myStatus.getView<AppCompatImageView>(R.id.msgChatAdapterIvMyMsgStatus).visibility == View.VISIBLE) {
            // Visibility is read from myStatus, while the reported position comes from holder.
            adapter.listener?.onMsgAction(2, holder.layoutPosition, bean, null)
        }
    }

    override fun invoke() {
        notifyStatusIconClick()
    }
}
