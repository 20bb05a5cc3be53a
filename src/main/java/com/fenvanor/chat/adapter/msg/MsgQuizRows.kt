package com.fenvanor.chat.adapter.msg

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.utils.fromJson
import com.fenvanor.call.bean.NimP2PCustomBean
import com.fenvanor.chat.R
import com.fenvanor.chat.bean.ChatMsgBean
import com.fenvanor.chat.bean.TacitMsgBean
import com.fenvanor.nim.util.getCurrentAccount

/**
 * The question games' rows of [MsgAdapter], bound for every row (other rows hide their views).
 * A tacit quiz (custom 803, a [TacitMsgBean]) spans the row: its question and answers, each with
 * a mark for the side that picked it, this user's at its start, the other's at its end; the other
 * side's pick shows once the result (tacitType "tacitResult") has come. The one asked taps an
 * answer: action 8, extra the quiz with that pick as toAnswer. A truth question (906, a
 * FromHeartBean) shows in its sender's bubble; the receiver's row tells read or unread
 * (kChatNimResultReadFromHeart), and one still unread within its overtime is marked read (action 7).
 */
internal fun MsgAdapter.bindQuizRows(holder: BaseViewHolder, item: ChatMsgBean, mine: Boolean, custom: NimP2PCustomBean?) {
    val message = item.imMessage
    val tacit = if (custom?.type != "803") null else fromJson(GsonUtils.toJsonSafe(custom.msg), TacitMsgBean::class.java)
    val heart = if (custom?.type != "906") null else fromJson(GsonUtils.toJsonSafe(custom.msg), NimP2PCustomBean.FromHeartBean::class.java)
    holder.setGone(R.id.msgChatAdapterTacitLayout, tacit == null)
    holder.setGone(if (mine) R.id.msgChatAdapterMyFromHeartLayout else R.id.msgChatAdapterOtherFromHeartLayout, heart == null)
    if (tacit != null) {
        holder.setGone(R.id.msgChatAdapterLayoutMyMsg, true)
        holder.setGone(R.id.msgChatAdapterLayoutOtherMsg, true)
        bindTacit(holder, item, tacit)
    }
    if (heart != null) {
        holder.setGone(if (mine) R.id.msgChatAdapterLayoutMyMsg else R.id.msgChatAdapterLayoutOtherMsg, false)
        holder.setText(if (mine) R.id.msgChatAdapterMyFromHeartTitle else R.id.msgChatAdapterOtherFromHeartTitle, heart.titleOne)
        holder.setText(if (mine) R.id.msgChatAdapterMyFromHeartContent else R.id.msgChatAdapterOtherFromHeartContent, heart.titleTow)
        val read = message?.localExtension?.get("kChatNimResultReadFromHeart") == "true"
        holder.setText(R.id.msgChatAdapterOtherSendFromHeartBottomTv,
            if (read) R.string.msg_chat_adapter_from_heart_read else R.string.msg_chat_adapter_from_heart_unread)
        if (!mine) holder.itemView.post { HandleHeartbeatMsg(item, this, holder).invoke() }
    }
}

private fun MsgAdapter.bindTacit(holder: BaseViewHolder, item: ChatMsgBean, tacit: TacitMsgBean) {
    val result = tacit.tacitType == "tacitResult"
    val asker = tacit.fromUserId == getCurrentAccount()
    val myPick = if (asker) tacit.fromAnswer else tacit.toAnswer
    val otherPick = if (asker) tacit.toAnswer else tacit.fromAnswer
    holder.setText(R.id.msgChatAdapterTacitTitle, tacit.question)
    val rows = arrayOf(
        intArrayOf(R.id.msgChatAdapterTacitLayoutOne, R.id.msgChatAdapterTacitOneTv, R.id.msgChatAdapterTacitOneMeIv, R.id.msgChatAdapterTacitOneOtherIv),
        intArrayOf(R.id.msgChatAdapterTacitLayoutTwo, R.id.msgChatAdapterTacitTwoTv, R.id.msgChatAdapterTacitTwoMeIv, R.id.msgChatAdapterTacitTwoOtherIv),
        intArrayOf(R.id.msgChatAdapterTacitLayoutThree, R.id.msgChatAdapterTacitThreeTv, R.id.msgChatAdapterTacitThreeMeIv, R.id.msgChatAdapterTacitThreeOtherIv))
    listOf(tacit.answerOne, tacit.answerTwo, tacit.answerThree).forEachIndexed { i, answer ->
        val (layout, text, myMark, otherMark) = rows[i]
        holder.setGone(layout, answer.isEmpty())
        holder.setText(text, answer)
        holder.setVisible(myMark, myPick.isNotEmpty() && myPick == answer)
        holder.setVisible(otherMark, result && otherPick == answer)
        val row = holder.getView<View>(layout)
        row.setOnClickListener(if (result || asker) null else View.OnClickListener {
            val pick = TacitMsgBean().apply {
                msgId = tacit.msgId
                questionLogId = tacit.questionLogId
                fromUserId = tacit.fromUserId
                toAnswer = answer
            }
            listener?.onMsgAction(8, holder.layoutPosition, item, pick)
        })
        row.isClickable = !result && !asker
    }
    holder.setText(R.id.msgChatAdapterTacitEndTv, when {
        !result -> if (asker) R.string.msg_chat_adapter_tacit_wait else R.string.msg_chat_adapter_tacit_pick
        myPick == otherPick -> R.string.msg_chat_adapter_tacit_same
        else -> R.string.msg_chat_adapter_tacit_differ
    })
}
