/*
 * Binds each HomeVipBean into an item_home_vip card with a tag badge, theme, label, depiction and
 * a cross-faded background image. The badge comes from a fixed list of four drawables, picked by
 * adapter position. LoadMoreModule enables the library's load-more paging for this list.
 */
package com.lorrario.elbeza.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.image.ImageLoader
import com.netease.nim.uikit.R
import com.lorrario.elbeza.bean.HomeVipBean

class HomeVipAdapter : BaseQuickAdapter<HomeVipBean, BaseViewHolder>(com.lorrario.elbeza.R.layout.item_home_vip),
    LoadMoreModule {
    private val tagBackgrounds = arrayListOf(
        R.drawable.icon_home_vip_tag1,
        R.drawable.icon_home_vip_tag2,
        R.drawable.icon_home_vip_tag3,
        R.drawable.icon_home_vip_tag4
    )

    override fun convert(holder: BaseViewHolder, item: HomeVipBean) {
        // Badges cycle by position modulo 4: positions 0 and 4 get the first badge, position 5
        // gets the second, and position 7 gets the fourth.
        holder.setImageResource(
            R.id.ivTag,
            tagBackgrounds[holder.bindingAdapterPosition % tagBackgrounds.size]
        )
            .setText(R.id.tvTitle, item.theme)
            .setText(com.lorrario.elbeza.R.id.tvSubTitle, item.label)
            .setText(com.lorrario.elbeza.R.id.tvContent, item.depict)

        ImageLoader.loadImageCrossFade(holder.getView<ImageView>(R.id.ivBg), item.imageUrl)
    }
}
