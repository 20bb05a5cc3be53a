/*
 * When invoked for a type-1 bean whose IM message is custom, parses the attachment and decides
 * whether to report action 7 to the adapter listener. The outer JSON gives a NimP2PCustomBean,
 * whose msg field is parsed again as FromHeartBean. Action 7 carries the holder's layout position,
 * the bean and that heart bean.
 */
package com.fenvanor.chat.adapter.msg

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.utils.elapsedSince
import com.elbeza.common.utils.toLong
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.utils.fromJson
import com.fenvanor.call.bean.NimP2PCustomBean
import com.fenvanor.chat.bean.ChatMsgBean
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

internal class HandleHeartbeatMsg(
    private val bean: ChatMsgBean,
    private val adapter: MsgAdapter,
    private val holder: BaseViewHolder,
) : () -> Unit {

    private fun handleHeartbeatMsg() {
        if (bean.type == 1) {
            bean.imMessage?.let { m ->
                if (m.msgType == MsgTypeEnum.custom) {
                    // A null attachStr falls back to "{}" instead of ending the handler.
                    val nim = fromJson(m.attachStr ?: "{}", NimP2PCustomBean::class.java)
                    // msg is serialized back to JSON so it can be read as FromHeartBean, the shape
                    // that holds overtime.
                    val heart = fromJson(GsonUtils.toJsonSafe(nim.msg), NimP2PCustomBean.FromHeartBean::class.java)
                    val time = elapsedSince(m.time, 2)
                    val isReadFromHeart = m.localExtension != null && m.localExtension["kChatNimResultReadFromHeart"] == "true"
                    val overTime = toLong(heart.overtime)
                    // Fires only when the local extension lacks "true" under
                    // kChatNimResultReadFromHeart and the elapsed value is at most overtime; an
                    // equal value still fires.
                    if (!isReadFromHeart && time <= overTime) {
                        adapter.listener?.onMsgAction(7, holder.layoutPosition, bean, heart)
                    }
                }

            }
        }
    }

    override fun invoke() {
        handleHeartbeatMsg()
    }
}
