/*
 * Binds each string item to an avatar view and sets that view's end margin from its position, so
 * neighbouring avatars overlap.
 */
package com.lorrario.elbeza.ui.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.view.roundedimageview.RoundedImageView
import com.netease.nim.uikit.R

class HomeVipAvatarAdapter : BaseQuickAdapter<String, BaseViewHolder>(com.lorrario.elbeza.R.layout.item_home_vip_avatar){

    override fun convert(holder: BaseViewHolder, item: String) {
        val ivAvatar = holder.getView<RoundedImageView>(com.lorrario.elbeza.R.id.ivAvatar)
        setItemMargin(ivAvatar, holder.bindingAdapterPosition)
    }

    // Overlaps avatars by a negative end margin, except for the last one
    private fun setItemMargin(
        view: ImageView,
        position: Int
    ) {
        // The margin is changed only when the avatar view carries RecyclerView layout params, that
        // is, when it is the item's root view. Otherwise the method returns without changes.
        val lp: RecyclerView.LayoutParams = view.layoutParams as? RecyclerView.LayoutParams ?: return
        // Example with 3 items: positions 0 and 1 get a -10dp end margin, so the next avatar
        // slides 10dp over them, and position 2 gets 0.
        lp.marginEnd = if (position == data.size - 1) 0 else -context.resources.getDimensionPixelOffset(R.dimen.dp_10)
        view.requestLayout()
    }

}
