package com.fenvanor.chat.adapter.msg

import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.bean.GitBean
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.utils.fromJson
import com.elbeza.common.utils.toFloat
import com.fenvanor.call.bean.NimP2PCustomBean
import com.fenvanor.chat.R
import com.fenvanor.chat.adapter.BaseAdapter
import com.fenvanor.chat.bean.ChatMsgBean
import com.fenvanor.nim.util.MsgParsingUtil
import com.fenvanor.nim.util.TimeFormatUtil
import com.fenvanor.nim.util.loadGifImage
import com.fenvanor.nim.util.loadImageByExtension
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Rows of the private chat with [sessionId]: the user's own messages on one side, the other
 * side's on the other, with a time line when more than five minutes passed since the row before.
 * A tip stands alone, centred with no avatar. The server's custom messages (NimP2PCustomBean)
 * show the row of their type: call records (601, 603), gifts (800), call invitations (907), and
 * through [bindQuizRows] tacit quizzes (803) and truth questions (906); a custom type with no row
 * of its own shows nothing.
 * Taps are passed to [listener] as onMsgAction(action, position, bean, extra):
 * 1 message tapped, 2 failed-status icon tapped (resend), 6 delete, 7 an unread from-heart message
 * shown, 8 an answer of a tacit quiz picked, 9 audio or image tapped, 10 text long-pressed within the revoke window.
 */
class MsgAdapter : BaseAdapter<ChatMsgBean>(R.layout.chat_msg_adapter) {

    interface OnMsgActionListener {
        fun onMsgAction(action: Int, position: Int, bean: ChatMsgBean, extra: Any?)
    }

    var sessionId: String = ""
    var listener: OnMsgActionListener? = null

    override fun bindItem(holder: BaseViewHolder, item: ChatMsgBean) {
        val message = item.imMessage
        val position = holder.layoutPosition
        val mine = message?.direct == MsgDirectionEnum.Out
        val custom = if (message?.msgType != MsgTypeEnum.custom) null
            else fromJson(message.attachStr ?: "{}", NimP2PCustomBean::class.java)
        val customRow = listOf(bindCallRow(holder, message, mine, custom), bindGiftRow(holder, message, mine, custom),
            bindCallOnLineRow(holder, mine, custom)).any { it }
        val alone = message == null || message.msgType == MsgTypeEnum.tip || (custom != null && !customRow)
        holder.setGone(R.id.msgChatAdapterLayoutMyMsg, alone || !mine)
        holder.setGone(R.id.msgChatAdapterLayoutOtherMsg, alone || mine)
        bindTime(holder, position, message)
        if (message == null) return

        // A GIF is a text message carrying its GIF (kChatNimGif): it shows as a picture, the GIF loaded.
        val gif = if (message.msgType != MsgTypeEnum.text) null else message.remoteExtension?.get("kChatNimGif")
            ?.let { fromJson(it.toString(), GitBean.GifOrigin::class.java) }
        val isText = message.msgType == MsgTypeEnum.text && gif == null
        val isImage = message.msgType == MsgTypeEnum.image || gif != null
        val isAudio = message.msgType == MsgTypeEnum.audio
        val textId = if (mine) R.id.msgChatAdapterTvMyTxtContent else R.id.msgChatAdapterTvOtherTxtContent
        holder.setGone(textId, !isText)
        if (isText) MoonUtil.identifyFaceExpression(context, holder.getView(textId), message.content ?: "", 0)
        holder.setGone(R.id.msgChatAdapterTipTv, message.msgType != MsgTypeEnum.tip)
        holder.setText(R.id.msgChatAdapterTipTv, if (message.msgType == MsgTypeEnum.tip) message.content else "")
        holder.setGone(if (mine) R.id.msgChatAdapterLayoutMyImg else R.id.msgChatAdapterLayoutOtherImg, !isImage)
        val imageView = holder.getView<ImageView>(if (mine) R.id.msgChatAdapterIvMyImg else R.id.msgChatAdapterIvOtherImg)
        // A picture shows itself: its file here (sent from here, or downloaded), else its url.
        val picture = message.attachment as? FileAttachment
        if (gif != null) imageView.loadGifImage(gif.gif)
        else if (isImage) imageView.loadImageByExtension(picture?.path?.takeUnless { it.isEmpty() } ?: picture?.url)
        val audioLayout = if (mine) R.id.msgChatAdapterRlMyAudio else R.id.msgChatAdapterRlOtherAudio
        holder.setGone(audioLayout, !isAudio)
        if (isAudio) {
            val seconds = ((message.attachment as? AudioAttachment)?.duration ?: 0L) / 1000
            holder.setText(if (mine) R.id.msgChatAdapterTvMyAudioDur else R.id.msgChatAdapterTvOtherAudioDur, "$seconds\"")
        }
        if (mine) {
            holder.setGone(R.id.msgChatAdapterProMyMsgStatus, message.status != MsgStatusEnum.sending)
            holder.setGone(R.id.msgChatAdapterIvMyMsgStatus, message.status != MsgStatusEnum.fail)
            holder.getView<View>(R.id.msgChatAdapterIvMyMsgStatus).setOnClickListener {
                listener?.onMsgAction(2, holder.layoutPosition, item, null)
            }
        }

        holder.getView<View>(textId).setOnLongClickListener(TextLongClickListener(item, this, holder))
        val mediaClick = View.OnClickListener { listener?.onMsgAction(9, holder.layoutPosition, item, null) }
        holder.getView<View>(audioLayout).setOnClickListener(mediaClick)
        holder.getView<View>(if (mine) R.id.msgChatAdapterLayoutMyImg else R.id.msgChatAdapterLayoutOtherImg)
            .setOnClickListener(mediaClick)
        bindQuizRows(holder, item, mine, custom)
    }

    override fun onItemClicked(holder: BaseViewHolder, position: Int, item: ChatMsgBean) {
        listener?.onMsgAction(1, position, item, null)
    }

    /** A call record (601 video, 603 voice): MsgParsingUtil's words for it, with its length once connected. */
    private fun bindCallRow(holder: BaseViewHolder, message: IMMessage?, mine: Boolean, custom: NimP2PCustomBean?): Boolean {
        val show = custom?.type == "601" || custom?.type == "603"
        holder.setGone(R.id.msgChatAdapterLayoutMyCall, !show || !mine)
        holder.setGone(R.id.msgChatAdapterLayoutOtherCall, !show || mine)
        if (!show) return false
        val call = fromJson(GsonUtils.toJsonSafe(custom!!.msg), NimP2PCustomBean.CallMsgBean::class.java)
        val seconds = toFloat(call.ts).toInt()
        val words = MsgParsingUtil.buildContactContent(context, message).content
        holder.setText(if (mine) R.id.msgChatAdapterTvMyCall else R.id.msgChatAdapterTvOtherCall,
            if (seconds > 0) words + " " + TimeFormatUtil.formatDuration(seconds) else words)
        holder.setImageResource(if (mine) R.id.msgChatAdapterImgMyCall else R.id.msgChatAdapterImgOtherCall,
            if (custom.type == "601") R.drawable.btn_ico_video else R.drawable.btn_ico_voice)
        return true
    }

    /** A gift (800): its icon, its name with the count, and MsgParsingUtil's words for a gift sent or received. */
    private fun bindGiftRow(holder: BaseViewHolder, message: IMMessage?, mine: Boolean, custom: NimP2PCustomBean?): Boolean {
        val show = custom?.type == "800"
        holder.setGone(R.id.msgChatAdapterLayoutMyGift, !show || !mine)
        holder.setGone(R.id.msgChatAdapterLayoutOtherGift, !show || mine)
        if (!show) return false
        val gift = fromJson(GsonUtils.toJsonSafe(custom!!.msg), NimP2PCustomBean.GiftMsgBean::class.java)
        holder.getView<ImageView>(if (mine) R.id.msgChatAdapterIvMyGift else R.id.msgChatAdapterIvOtherGift)
            .loadImageByExtension(gift.gift.icon)
        holder.setText(if (mine) R.id.msgChatAdapterTvMyGift else R.id.msgChatAdapterTvOtherGift,
            gift.gift.name + context.getString(R.string.gift_numb) + gift.num)
        holder.setText(if (mine) R.id.msgChatAdapterTypeMyGift else R.id.msgChatAdapterTypeOtherGift,
            MsgParsingUtil.buildContactContent(context, message).content)
        return true
    }

    /** A call invitation (907): its title over its content. */
    private fun bindCallOnLineRow(holder: BaseViewHolder, mine: Boolean, custom: NimP2PCustomBean?): Boolean {
        val show = custom?.type == "907"
        holder.setGone(R.id.msgChatAdapterMyCallOnLineLayout, !show || !mine)
        holder.setGone(R.id.msgChatAdapterOtherCallOnLineLayout, !show || mine)
        if (!show) return false
        val line = fromJson(GsonUtils.toJsonSafe(custom!!.msg), NimP2PCustomBean.CallOnLineBean::class.java)
        holder.setText(if (mine) R.id.msgChatAdapterMyCallOnLineTitle else R.id.msgChatAdapterOtherCallOnLineTitle, line.title)
        holder.setText(if (mine) R.id.msgChatAdapterMyCallOnLineContent else R.id.msgChatAdapterOtherCallOnLineContent, line.content)
        return true
    }

    private fun bindTime(holder: BaseViewHolder, position: Int, message: IMMessage?) {
        val time = message?.time ?: 0L
        val previous = if (position > 0 && position - 1 < data.size) data[position - 1].imMessage?.time ?: 0L else 0L
        val show = time > 0 && time - previous > TIME_GAP_MS
        holder.setGone(R.id.msgChatAdapterTvTime, !show)
        if (show) holder.setText(R.id.msgChatAdapterTvTime, DateFormat.format("MM-dd HH:mm", time))
    }

    private companion object {
        const val TIME_GAP_MS = 5 * 60 * 1000L
    }
}
