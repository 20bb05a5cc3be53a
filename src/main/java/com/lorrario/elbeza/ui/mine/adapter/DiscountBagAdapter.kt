/*
 * Binds one bundle's gift bags, with a cross-fade icon, a description and a name. The layout is
 * picked once in the constructor: the default type uses chat_item_container_gifts and any other
 * value the alternate layout.
 */
package com.lorrario.elbeza.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.image.ImageLoader
import com.netease.nim.uikit.R
import com.lorrario.elbeza.bean.DiscountBagBean

class DiscountBagAdapter(
    type: Int = LayoutTypes.getDefaultType()
) : BaseQuickAdapter<DiscountBagBean.BagBean, BaseViewHolder>(
    when (type) {
        LayoutTypes.getDefaultType() -> R.layout.chat_item_container_gifts
        else -> R.layout.chat_item_container_gifts_1
    }
) {

    override fun convert(helper: BaseViewHolder, item: DiscountBagBean.BagBean) {
        ImageLoader.loadImageCrossFade(helper.getView(R.id.ivIcon), item.icon)

        helper.setText(R.id.tvDesc, item.desc)
            .setText(R.id.tvContent, item.name)
    }
}
