/*
 * Shows a centred tip message with no avatar. Its text comes from the message body, then from a
 * "content" key in the remote extension, then from a localized unsupported-message string.
 * inflateContentView looks up tipsTv once, and bindContentView then fills that view for the
 * current message.
 */
package com.fenvanor.chat.holder.message

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import com.fenvanor.chat.R
import com.hjq.shape.view.ShapeTextView
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nimlib.sdk.msg.model.NIMMessage

class MsgTipsViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    private var tipsTv: ShapeTextView? = null

    override val contentResId: Int get() {
        return R.layout.chat_item_msg_tips
    }

    override fun inflateContentView() {
        tipsTv = rootView?.findViewById<ShapeTextView>(R.id.chat_item_msg_tips_tv)
    }

    override fun bindContentView() {
        val msg: NIMMessage? = msg
        if (msg != null) {
            // Falls back to the remote extension when the message body is empty
            var content: String? = if (TextUtils.isEmpty(msg.getContent())) msg.getRemoteExtension()?.get("content") as kotlin.String? else msg.getContent()
            if (content == null) {
                // This runs only when neither the body nor the extension gave text; with no
                // context, content stays null.
                content = if (context != null) context?.getString(R.string.chat_unsupport_tips) else null
            }
            // The text is handed to MoonUtil along with the view, so emoji and tag markup are
            // turned into spans there.
            MoonUtil.identifyFaceExpressionAndATags(context, tipsTv, content, 0)
            if (tipsTv != null) {
                // The link movement method makes the clickable spans in the text respond to taps.
                tipsTv?.setMovementMethod(LinkMovementMethod.getInstance())
            }
        }
    }

    override val isShowAvatar: Boolean get() {
        return false
    }

    override val isMiddleItem: Boolean get() {
        return true
    }
}
