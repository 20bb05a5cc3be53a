/*
 * Binds each quick-reply string into a row's text, and shows the row's extra view only on the
 * first row.
 */
package com.fenvanor.chat.adapter.msg

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanor.chat.R
import com.fenvanor.chat.adapter.BaseAdapter

class FastReplyAdapter constructor(layoutResId: Int) :
    BaseAdapter<String>(layoutResId) {
    override fun bindItem(holder: BaseViewHolder, data: String) {
        // Hidden on every row except position 0.
        holder.setGone(R.id.fastReplyAdapterView,
            holder.layoutPosition != 0)
        holder.setText(R.id.fastReplyAdapterTv,data)
    }

}
