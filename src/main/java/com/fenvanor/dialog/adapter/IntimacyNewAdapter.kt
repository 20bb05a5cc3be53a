/*
 * Renders intimacy level entries through one IntimacyView per row, reapplying the item's isExpand
 * flag every time the row is bound.
 */
package com.fenvanor.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanor.chat.R
import com.fenvanor.dialog.bean.ListTDO
import com.fenvanor.view.IntimacyView

class IntimacyNewAdapter : BaseQuickAdapter<ListTDO, BaseViewHolder>(R.layout.chat_item_intimacy_new, null) {

    private fun bindIntimacyView(holder: BaseViewHolder,  item: ListTDO) {
        val layoutIntimacy = holder.getView<IntimacyView>(R.id.layoutIntimacy)
        layoutIntimacy.bindData(item)
        layoutIntimacy.setDescriptionExpanded(item.isExpand)
    }

    override fun convert(holder: BaseViewHolder, item: ListTDO) {
        bindIntimacyView(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: ListTDO, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // The payload overload rebinds the whole row as well, so a payload-based refresh still
        // redraws the data and the expanded state.
        bindIntimacyView(holder, item)
    }
}
