/*
 * Bottom-sheet option list built on BaseMultiAdapter that shows each option's name and reports the
 * ids of selected options. Selection is single or multiple depending on the constructor flag,
 * capped at three.
 */
package com.lorrario.elbeza.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.adapter.BaseMultiAdapter
import com.lorrario.elbeza.R
import com.lorrario.elbeza.bean.MatchBean

class MatchAdapter(
    private val singleSelect: Boolean = false
) : BaseMultiAdapter<MatchBean.Options>(R.layout.item_universal_bottom_sheet) {
    private val selectIdList: MutableList<Int> by lazy { ArrayList() }

    override fun getItemView(holder: BaseViewHolder, item: MatchBean.Options): View {
        holder.setText(R.id.tvName, item.name)
        return holder.itemView
    }

    /**
     * Clears, refills and returns the same backing list on each call, so a result kept from an
     * earlier call is overwritten. Ids follow the key order of getSelectedPositions.
     */
    fun getSelectedIds(): List<Int> {
        selectIdList.clear()
        getSelectedPositions().keys.forEach {
            selectIdList.add(getItem(it).id)
        }

        return selectIdList
    }

    override fun isSingleSelect(): Boolean {
        return singleSelect
    }

    override fun getMaxSelectCount(): Int = 3
}
