/*
 * Shows each TacitBean's question in the row's single text view, using whatever layout the caller
 * passes in.
 */
package com.fenvanor.chat.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanor.chat.R
import com.fenvanor.chat.bean.TacitBean

class TacitAdapter(layoutId: Int) : BaseAdapter<TacitBean>(layoutId) {
    override fun bindItem(holder: BaseViewHolder, data: TacitBean) {
        holder.setText(R.id.tacitAdapterTv, data.question)
    }
}
