/*
 * Renders a text message: the bind hook sets the bubble background and the selected state of the
 * body text by direction, offsets the outer chatMsgContentBodyLl with a side margin, then renders
 * emoji through MoonUtil and turns on link clicks. Subclasses can override getDisplayText to
 * change the shown string while keeping all of this styling.
 */
package com.fenvanor.chat.holder.message

import android.text.method.LinkMovementMethod
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.FrameLayout

import com.fenvanor.chat.R
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

open class MsgTextViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    protected var bodyTv: TextView? = null
    protected var bodyContainerLl: LinearLayout? = null
    /**
     * Cached pixel size of chat_msg_lr_margin_size; 0 means not yet read, so it is read again on
     * each bind while context is null.
     */
    protected var lrMargin: Int = 0

    override val contentResId: Int get() {
        return R.layout.chat_item_msg_text
    }

    override fun inflateContentView() {
        bodyTv = rootView?.findViewById(R.id.chat_item_msg_text_body_tv)
        bodyContainerLl = rootView?.findViewById(R.id.chat_item_msg_text_body_container_ll)
    }

    override fun bindContentView() {
        if (lrMargin == 0) {
            lrMargin = context?.resources?.getDimensionPixelSize(R.dimen.chat_msg_lr_margin_size) ?: 0
        }
        // Received bubbles get the margin at the end and sent ones at the start, so the gap lies
        // on the side away from the sender.
        val params = chatMsgContentBodyLl?.layoutParams as? FrameLayout.LayoutParams
        if (isReceivedMessage) {
            bodyContainerLl?.setBackgroundResource(inMsgBg)
            params?.let {
                it.marginEnd = lrMargin
                it.marginStart = 0
            }
            bodyTv?.setSelected(false);
        } else {
            params?.let {
                it.marginStart = lrMargin
                it.marginEnd = 0
            }
            bodyContainerLl?.setBackgroundResource(outMsgBg)
            bodyTv?.setSelected(true);
        }
        chatMsgContentBodyLl?.layoutParams = params
        //emoji匹配
        MoonUtil.identifyFaceExpression(context, bodyTv, getDisplayText(), 0)
        bodyTv?.setMovementMethod(LinkMovementMethod.getInstance())
        bodyTv?.setOnLongClickListener(onLongClickListener)
    }

    protected open fun getDisplayText(): String {
        return msg?.content ?: ""
    }
}
