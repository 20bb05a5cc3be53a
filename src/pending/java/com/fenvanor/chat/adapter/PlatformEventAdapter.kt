package com.fenvanor.chat.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.bean.SeriesEventBean
import com.elbeza.common.utils.TextViewUtils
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
        TextViewUtils.setTextString(holder.getTextView(R.id.platformEventAdapterTitle), data.title)
        TextViewUtils.setTextString(holder.getTextView(R.id.platformEventAdapterContent), data.content)
        TextViewUtils.setTextString(holder.getTextView(R.id.platformEventAdapterTime), data.eventTime)
    }
}
