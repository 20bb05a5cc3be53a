/*
 * Handles a long click on a message row. A text message with status success and no more than 3
 * minutes old reports action 10 to the adapter listener, and the click is consumed.
 */
package com.fenvanor.chat.adapter.msg

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.utils.minutesSince
import com.fenvanor.chat.bean.ChatMsgBean
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

class TextLongClickListener(
    private val bean: ChatMsgBean,
    private val adapter: MsgAdapter,
    private val holder: BaseViewHolder,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // A null or non-text message leaves result true, so the long click is consumed with no
        // action.
        var result = true
        bean.imMessage?.let { m ->
            if (m.msgType == MsgTypeEnum.text) {
                // If minutesSince returns 3, the message still qualifies, but 4 does not; a text
                // that is too old or not sent returns false, letting the event pass on.
                result = minutesSince(m.time) <= 3 && m.status == MsgStatusEnum.success
                if (result) {
                    adapter.listener?.onMsgAction(10, holder.layoutPosition, bean, null)
                }
            }
        }
        return result
    }
}
