/*
 * Renders a call message bubble: contentResId supplies the layout, inflateContentView finds the
 * container, call icon and duration text in rootView and rewires their ConstraintLayout
 * constraints by isReceivedMessage, and bindContentView picks the background and the icon tint.
 * Received messages put the icon at the start side with the text after it, and sent messages
 * mirror this at the end side. Both hooks read isReceivedMessage and context from
 * MsgViewHolderBase, and bindContentView uses context!!, so it throws when context is null.
 */
package com.fenvanor.chat.holder.message

import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.fenvanor.chat.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

class MsgCallViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    private var containerCl: ConstraintLayout? = null
    private var videoIv: ImageView? = null
    private var durationTv: TextView? = null

    override val contentResId: Int get() {
        return R.layout.chat_item_msg_call
    }

    override fun inflateContentView() {
        containerCl = rootView?.findViewById(R.id.chat_item_msg_call_cl)
        videoIv = rootView?.findViewById(R.id.chat_item_ms_call_video_iv)
        durationTv = rootView?.findViewById(R.id.chat_item_ms_call_video_duration_tv)

        (videoIv?.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            //top和bottom约束到父布局，垂直居中
            topToTop = 0
            bottomToBottom = 0
            // In ConstraintLayout params 0 is PARENT_ID and -1 is UNSET; the opposite side must be
            // cleared, because tying both start and end to the parent would center the icon
            // instead of pinning it to one side.
            if (isReceivedMessage) { //收到的消息，显示在左侧
                endToEnd = -1
                startToStart = 0
            } else { //发送的消息，显示在右侧
                startToStart = -1
                endToEnd = 0
            }
            videoIv?.layoutParams = this
        }
        (durationTv?.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            topToTop = R.id.chat_item_ms_call_video_iv
            bottomToBottom = R.id.chat_item_ms_call_video_iv
            if (isReceivedMessage) { //收到的消息，显示在左侧
                endToStart = -1
                // The text is tied to the icon's id, so it sits beside the icon; the gap goes only
                // on the side facing the icon and falls back to 0 when context is null.
                startToEnd = R.id.chat_item_ms_call_video_iv
                marginStart = context?.resources?.getDimensionPixelSize(R.dimen.dp_6) ?: 0
                marginEnd = 0
            } else { //发送的消息，显示在右侧
                endToStart = R.id.chat_item_ms_call_video_iv
                startToEnd = -1
                marginEnd = context?.resources?.getDimensionPixelSize(R.dimen.dp_6) ?: 0
                marginStart = 0
            }
            durationTv?.layoutParams = this
        }
    }

    override fun bindContentView() {
        if(isReceivedMessage) {
            containerCl?.setBackgroundResource(inMsgBg)
            durationTv?.isSelected = false
            videoIv?.setColorFilter(
                ResourcesCompat.getColor(context!!.resources, R.color.chat_color_32374F, null),
                PorterDuff.Mode.SRC_IN);

        } else {
            containerCl?.setBackgroundResource(outMsgBg)
            durationTv?.isSelected = true
            videoIv?.setColorFilter(
                ResourcesCompat.getColor(context!!.resources, R.color.colorWhite, null),
                PorterDuff.Mode.SRC_IN);

        }
        msg?.attachment
    }
}
