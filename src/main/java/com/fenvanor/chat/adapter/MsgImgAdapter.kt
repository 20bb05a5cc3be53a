/*
 * Binds photo items, toggling a spacer at each end of the list and loading each picture through
 * loadImageByExtension.
 */
package com.fenvanor.chat.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.bean.PhotoBean
import com.fenvanor.chat.R
import com.fenvanor.nim.util.loadImageByExtension

class MsgImgAdapter constructor(): BaseAdapter<PhotoBean>(R.layout.msg_img_adapter) {

    override fun bindData(holder: BaseViewHolder, item: PhotoBean) {
        item.apply {
            //第一个
            holder.setGone(R.id.msgImgAdapterViewStart, holder.layoutPosition == 0)
            holder.setGone(R.id.msgImgAdapterViewEnd, holder.layoutPosition != data.size-1)
            //图片
            holder.getView<ImageView>(R.id.msgImgAdapterIv).also {
                it.loadImageByExtension(images)
            }
        }
    }
}
