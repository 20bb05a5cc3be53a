package com.fenvanor.chat.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.bean.SeriesEventBean
import com.elbeza.common.utils.setTextString
import com.fenvanor.chat.R
import com.fenvanor.nim.util.loadImageByExtension

/**
 * 平台事件
 */
class PlatformEventAdapter : BaseAdapter<SeriesEventBean>(R.layout.platform_event_adapter) {

    override fun bindData(holder: BaseViewHolder, data: SeriesEventBean) {
        // All four views are written on every bind, with no condition, so each field of a recycled
        // row is reassigned.
        loadImageByExtension(holder.getImageView(R.id.platformEventAdapterImg), data.imgUrl)
        (holder.getTextView(R.id.platformEventAdapterTitle)).setTextString(data.title)
        (holder.getTextView(R.id.platformEventAdapterContent)).setTextString(data.content)
        (holder.getTextView(R.id.platformEventAdapterTime)).setTextString(data.eventTime)
    }
}
