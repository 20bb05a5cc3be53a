/*
 * Fills each series event row from a SeriesEventBean, loading its image URL and setting its title
 * and content text, and shows a leading view only on the first row.
 */
package com.fenvanor.chat.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.bean.SeriesEventBean
import com.elbeza.common.utils.setTextString
import com.fenvanor.chat.R
import com.fenvanor.nim.util.loadImageByExtension

class SeriesEventAdapter : BaseAdapter<SeriesEventBean>(R.layout.series_event_adapter) {
    override fun bindItem(holder: BaseViewHolder, data: SeriesEventBean) {
        holder.getView<ImageView>(R.id.seriesEventAdapterImg).loadImageByExtension(data.imgUrl)
        (holder.getView<TextView>(R.id.seriesEventAdapterTitle)).setTextString(data.title)
        (holder.getView<TextView>(R.id.seriesEventAdapterContent)).setTextString(data.content)
        // setGone hides the view when the condition is true, so position 0 shows it while
        // positions 1, 2 and onward hide it.
        holder.setGone(R.id.seriesEventAdapterViewBefore, holder.layoutPosition != 0)
    }
}
