/*
 * Binds sign-in day cells in one of two layouts chosen at construction, with the row's selected
 * state marking a signed day. A full bind sets the day and remark texts and then the status views.
 * A payload bind reruns only the status part, which in compact mode replaces the title with
 * statusTip once the day is signed.
 */
package com.lorrario.elbeza.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.image.ImageLoader
import com.netease.nim.uikit.R
import com.lorrario.elbeza.bean.SignBean

class SignInAdapter(
    private val layoutType: Int = TYPE_DEFAULT
) : BaseQuickAdapter<SignBean, BaseViewHolder>(
    when (layoutType) {
        /**
         * Any value other than 0 picks the single layout, but bindStatus handles only 0 and 1, so
         * other values get just the selected state.
         */
        TYPE_DEFAULT -> R.layout.chat_item_sign_in
        else -> R.layout.chat_item_single_sign_in
    }, null
) {

    companion object {
        private const val TYPE_DEFAULT = 0
        private const val TYPE_COMPACT = 1

        val defaultLayoutType: Int
            get() = TYPE_DEFAULT

        fun getCompactType(): Int {
            return TYPE_COMPACT
        }
    }

    private fun bindStatus(helper: BaseViewHolder, item: SignBean) {
        helper.itemView.isSelected = item.isSigned
        if (layoutType == TYPE_DEFAULT) {
            helper.setVisible(R.id.ivTag, item.showTip)
            ImageLoader.loadImageCrossFade(helper.getView(R.id.ivGift), item.icon)
        } else if (layoutType == TYPE_COMPACT) {
            helper.setText(R.id.tvTitle, if (item.isSigned) item.statusTip else item.signDay)
            // In compact mode the flag is hidden and the gift image shown.
            helper.setGone(R.id.ivFlag, true).setGone(R.id.ivGift, false)
            ImageLoader.loadImageCrossFade(helper.getView(R.id.ivGift), item.icon)
        }
    }

    override fun convert(helper: BaseViewHolder, item: SignBean) {
        helper.setText(R.id.tvTitle, item.signDay)
            .setText(R.id.tvText, if (layoutType == TYPE_DEFAULT) item.remark2 else item.remark1)
        bindStatus(helper, item)
    }

    override fun convert(holder: BaseViewHolder, item: SignBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        bindStatus(holder, item)
    }

}
