/*
 * Renders a gift message bubble: inflateContentView looks up the container, image, tips text and
 * see text in rootView, and bindContentView restyles them by isReceivedMessage. Received messages
 * get inMsgBg, an unselected tips text and one grey-named color for the see text; sent messages
 * get outMsgBg, a selected tips text and the color_white resource.
 */
package com.fenvanor.chat.holder.message

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.fenvanor.chat.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

class MsgGiftsViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    private var containerCl: ConstraintLayout? = null
    private var giftsIv: ImageView? = null
    private var giftsTipsTv: TextView? = null
    private var seeGiftsTv: TextView? = null

    override val contentResId: Int get() {
        return R.layout.chat_item_msg_gifts
    }

    override fun inflateContentView() {
        containerCl = rootView?.findViewById(R.id.chat_item_msg_gifts_cl)
        giftsIv = rootView?.findViewById(R.id.chat_item_msg_gifts_iv)
        giftsTipsTv = rootView?.findViewById(R.id.chat_item_msg_gifts_tips_tv)
        seeGiftsTv = rootView?.findViewById(R.id.chat_item_msg_gifts_see_tv)
    }

    override fun bindContentView() {
        msg?.attachment
        if(isReceivedMessage) {
            containerCl?.setBackgroundResource(inMsgBg)
            giftsTipsTv?.isSelected = false
            // Both branches set the same three properties, so a reused holder keeps nothing of the
            // other side's look; context!! throws if there is no context at bind time.
            seeGiftsTv?.setTextColor(ResourcesCompat.getColor(context!!.resources, R.color.chat_color_ABB0C2, null))
        } else {
            containerCl?.setBackgroundResource(outMsgBg)
            giftsTipsTv?.isSelected = true
            seeGiftsTv?.setTextColor(ResourcesCompat.getColor(context!!.resources, R.color.color_white, null))

        }
    }
}
