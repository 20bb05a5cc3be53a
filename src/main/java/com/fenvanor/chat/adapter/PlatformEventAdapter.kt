/*
 * Binds platform event rows: the image through loadImageByExtension, and the title, content and
 * event time through setTextString, with no branching.
 */
package com.fenvanor.chat.adapter

import android.widget.ImageView
import android.widget.TextView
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
        // Each field goes straight into its own view, so a rebind overwrites all four and nothing
        // carries over from a recycled row.
        holder.getView<ImageView>(R.id.platformEventAdapterImg).loadImageByExtension(data.imgUrl)
        (holder.getView<TextView>(R.id.platformEventAdapterTitle)).setTextString(data.title)
        (holder.getView<TextView>(R.id.platformEventAdapterContent)).setTextString(data.content)
        (holder.getView<TextView>(R.id.platformEventAdapterTime)).setTextString(data.eventTime)
    }
}
