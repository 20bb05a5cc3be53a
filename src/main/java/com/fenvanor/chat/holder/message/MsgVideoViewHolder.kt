/*
 * Shows a video message as a thumbnail with a play icon, reusing the picture layout and the
 * thumbnail handling of MsgThumbViewHolderBase.
 */
package com.fenvanor.chat.holder.message

import android.view.View
import com.fenvanor.chat.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.util.media.BitmapDecoder
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment

class MsgVideoViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgThumbViewHolderBase(adapter) {

    override val contentResId: Int get() {
        return R.layout.chat_item_msg_pics
    }

    override fun inflateContentView() {
        super.inflateContentView()
        // The play icon in the shared picture layout is made visible only by this holder.
        getPlayIv()?.visibility = View.VISIBLE
    }

    override fun thumbFromSourceFile(path: String?): String? {
        val attachment: MsgAttachment? = msg?.getAttachment()
        // For a video attachment, a thumbnail is extracted from the source file into the
        // attachment's save path. That path is returned on success and null on failure; any other
        // attachment, or none, returns path unchanged.
        return if (attachment is VideoAttachment) {
            val thumbPath: String? = (attachment as VideoAttachment).getThumbPathForSave()
            if (BitmapDecoder.extractThumbnail(path, thumbPath)) {
                thumbPath
            } else null
        } else path
    }
}
