/*
 * Binds each HeartThrobListBean to a row: its icon is loaded into the image, and its name is set
 * as text.
 */
package com.fenvanor.chat.adapter.msg

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.utils.setTextString
import com.fenvanor.call.bean.NimP2PCustomBean
import com.fenvanor.chat.R
import com.fenvanor.chat.adapter.BaseAdapter
import com.fenvanor.nim.util.loadImageByExtension

class HeartThrobAdapter : BaseAdapter<NimP2PCustomBean.HeartThrobListBean>(R.layout.heart_throb_adapter) {
    override fun bindItem(holder: BaseViewHolder, data: NimP2PCustomBean.HeartThrobListBean) {
        // The extra view is shown on every row except the first, which is the opposite of
        // FastReplyAdapter. The check uses layoutPosition at bind time, so rows that move are only
        // updated when they are rebound.
        holder.getView<View>(R.id.heartThrobAdapterView)
            .setVisibility(
                if (holder.layoutPosition == 0) View.GONE else View.VISIBLE
            )
        holder.getView<ImageView>(R.id.heartThrobAdapterIv).loadImageByExtension(data.icon)
        (holder.getView<TextView>(R.id.heartThrobAdapterTv)).setTextString(data.name)
    }
}
