/*
 * Shows a picture message through MsgThumbViewHolderBase, supplying the chat_item_msg_pics layout
 * and returning the source file path unchanged as the thumbnail path.
 */
package com.fenvanor.chat.holder.message

import com.fenvanor.chat.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/**
 * 图片消息的viewholder
 *
 */
class MsgPicViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgThumbViewHolderBase(adapter) {
    override val contentResId: Int get() {
        return R.layout.chat_item_msg_pics
    }

    override fun thumbFromSourceFile(sourceFile: String): String {
        return sourceFile
    }
}
