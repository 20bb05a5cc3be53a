package com.lorrario.elbeza.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.image.ImageLoader
import com.lorrario.elbeza.R
import com.lorrario.elbeza.bean.BigBagBean

/**
 * Items of the new-user recharge bag: icon, title and description of each.
 */
class NewPersonAdapter :
    BaseQuickAdapter<BigBagBean.ItemInfoDTO, BaseViewHolder>(R.layout.item_new_person) {

    override fun convert(holder: BaseViewHolder, item: BigBagBean.ItemInfoDTO) {
        ImageLoader.loadImageCrossFade(holder.getView(R.id.ivIcon), item.image)
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvDes, item.desc)
    }
}
