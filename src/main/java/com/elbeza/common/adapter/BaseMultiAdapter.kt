/*
 * Tracks which adapter positions are selected, in single or multi mode, and shows that as the
 * isSelected flag on a view that each subclass picks per item. toggleSelect is the entry point: it
 * edits selectMap and asks for payload rebinds, which reach updateSelected through the payload
 * convert. Selection is keyed by position rather than by item, so entries stay on the same index
 * if the list changes. setSelectedList seeds the map before the data is set, so the first bind
 * already shows the highlight.
 */
package com.elbeza.common.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.R
import com.elbeza.common.view.ToastHelper

abstract class BaseMultiAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    /**
     * Last position chosen in single mode, or -1 when none; selectSingle rebinds it so its old
     * highlight is cleared.
     */
    private var singleSelectedPos: Int = -1

    private val selectMap: MutableMap<Int, Boolean> by lazy { mutableMapOf() }

    private val selectItemList: MutableList<T> by lazy { mutableListOf() }

    private fun selectSingle(position: Int) {

        // Clearing before the put keeps at most one entry in the map in single mode.
        selectMap.run {
            clear()
            put(position, true)
        }

        notifyItemChanged(position, "payload")

        if (singleSelectedPos != -1)
            notifyItemChanged(singleSelectedPos, "payload")

        singleSelectedPos = position
    }

    /**
     * 更新选中状态
     */
    private fun updateSelected(holder: BaseViewHolder, item: T) {
        // Positions missing from the map read as unselected.
        getItemView(holder, item).isSelected = selectMap.getOrElse(holder.bindingAdapterPosition) { false }
    }

    abstract fun getItemView(holder: BaseViewHolder, item: T): View

    override fun convert(holder: BaseViewHolder, item: T) {
        updateSelected(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: T, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        updateSelected(holder, item)
    }

    open fun isSingleSelect(): Boolean = false

    // -1 means no limit on the number of selected items
    open fun getMaxSelectCount(): Int = -1

    fun getSelectedPositions(): MutableMap<Int, Boolean> = selectMap

    fun toggleSelect(position: Int) {
        if (isSingleSelect()) {
            selectSingle(position)
            return
        }

        val maxSelectCount = getMaxSelectCount()

        if (selectMap.containsKey(position)) {
            // In multi mode the last remaining selection cannot be removed, so toggling it does
            // nothing.
            if (selectMap.size <= 1) return
            selectMap.remove(position)
            notifyItemChanged(position, "payload")
        } else {

            // The position is added before the check so the size counts it; with a max of 3 and 3
            // already chosen, the size becomes 4, fails the check, and the entry is removed again
            // with a toast.
            selectMap[position] = true

            if (maxSelectCount == -1 || selectMap.size <= maxSelectCount) {
                notifyItemChanged(position, "payload")
            } else {
                selectMap.remove(position)
                ToastHelper.ToastUtils.show(context.getString(R.string.placeholder_max_multi, maxSelectCount))
            }
        }
    }

    /**
     * Adds the given positions to the existing entries without clearing them; in single mode all
     * of them go into the map, but only the first becomes singleSelectedPos.
     */
    fun setSelectedList(collection: Collection<T>?, selectPos: List<Int>) {
        for (i in selectPos.indices) {
            selectMap[selectPos[i]] = true
        }
        if (isSingleSelect() && selectPos.isNotEmpty()) {
            singleSelectedPos = selectPos[0]
        }
        super.setList(collection)
    }
}
