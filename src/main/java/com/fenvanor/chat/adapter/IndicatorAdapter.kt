/*
 * Binds one indicator item per IndicatorBean, showing indicatorAdapterView only when that bean is
 * selected and hiding it otherwise.
 */
package com.fenvanor.chat.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanor.call.bean.IndicatorBean
import com.fenvanor.chat.R

class IndicatorAdapter constructor(layoutResId : Int) : BaseAdapter<IndicatorBean>(layoutResId) {

    override fun bindData(holder: BaseViewHolder, data: IndicatorBean) {
        holder.setGone(R.id.indicatorAdapterView, !data.isSelect)
    }
}
