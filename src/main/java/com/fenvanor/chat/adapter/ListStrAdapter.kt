/*
 * Shows any value as button text via setTextValue, with an optional separator view on each row.
 */
package com.fenvanor.chat.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.utils.setTextValue
import com.fenvanor.chat.R

class ListStrAdapter constructor(private val showHeader : Boolean) : BaseAdapter<Any>(R.layout.list_str_adapter) {

    override fun bindData(holder: BaseViewHolder, data: Any) {
        holder.itemView?.let {item ->
            item.findViewById<View>(R.id.listStrAdapterView)!!.also {
                // With showHeader true the separator shows on every row except position 0; with
                // showHeader false it shows on none.
                it.setVisibility(if (holder.layoutPosition != 0 && showHeader) View.VISIBLE else View.GONE)
            }

            item.findViewById<AppCompatTextView>(R.id.listStrAdapterBtn)!!.also {
                it.setTextValue(data)
            }
        }
    }
}
