/*
 * Binds one gift-type tab from a GiftType: the name text, full white when selected and 60% white
 * otherwise, plus an underline view shown only for the selected item.
 */
package com.fenvanor.chat.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.utils.setTextColorRes
import com.elbeza.common.utils.setTextString
import com.fenvanor.call.bean.GiftType
import com.fenvanor.chat.R

/**
 * 送礼类型
 */
class GiftTypeAdapter constructor(layoutResId : Int) : BaseAdapter<GiftType>(layoutResId) {

    override fun bindData(holder: BaseViewHolder, data: GiftType) {
        holder.getView<AppCompatTextView>(R.id.giftTypeAdapterTv).also {
            it.setTextString(data.name)
            // Both the text color here and the underline below follow isSelect, so they always
            // change together when a row is rebound.
            it.setTextColorRes(if (data.isSelect) R.color.white else R.color.white_60)
        }
        //下划线
        holder.setGone(R.id.giftTypeAdapterView, !data.isSelect)
    }
}
