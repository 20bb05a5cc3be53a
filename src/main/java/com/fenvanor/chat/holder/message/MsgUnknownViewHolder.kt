/*
 * This is a placeholder holder for message types with no dedicated view: it shows a fixed layout
 * and binds no message data.
 */
package com.fenvanor.chat.holder.message

import com.fenvanor.chat.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class MsgUnknownViewHolder constructor(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    override fun inflateContentView() {
    }

    override fun bindContentView() {
    }

    override val contentResId: Int get() {
        return R.layout.chat_item_msg_unknown
    }

    override val isShowAvatar: Boolean get() {
        val msg: IMMessage? = msg
        // The avatar is shown for every session type except ChatRoom; with no message the
        // comparison is null != ChatRoom, so it is also shown.
        return msg?.getSessionType() != SessionTypeEnum.ChatRoom
    }
}
