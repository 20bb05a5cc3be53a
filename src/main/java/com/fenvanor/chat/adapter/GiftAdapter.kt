/*
 * Binds gift grid cells: a selection overlay, the icon, an optional sized tag image, the available
 * count, the name and the coin price. The no-image partial refresh redraws only the selection
 * overlay, so a refresh through refreshItemNoImage does not reload the icons.
 */
package com.fenvanor.chat.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanor.chat.R
import com.fenvanor.chat.bean.GiftListBean
import com.fenvanor.nim.util.loadImageByExtension
import com.scwang.smartrefresh.layout.util.SmartUtil

class GiftAdapter (layoutId:Int) : BaseAdapter<GiftListBean>(layoutId) {
    override fun bindItem(holder: BaseViewHolder, item: GiftListBean) {
        setSelectGiftView(holder, item)
        holder.getView<ImageView>(R.id.giftAdapterIv).loadImageByExtension(item.icon)
        val iconTv = holder.getView<ImageView>(R.id.giftAdapterTypeImg)

        // Tag size comes from the item's width and height through SmartUtil.dp2px. Layout params are changed
        // only when the view already has them.
        val layoutParams = iconTv.layoutParams
        val width = SmartUtil.dp2px(item.iconTagWidth)
        val high = SmartUtil.dp2px(item.iconTagHigh)

        if (layoutParams != null) {
            layoutParams.width = width
            layoutParams.height = high
            iconTv.layoutParams = layoutParams
        }
        iconTv.loadImageByExtension(item.iconTag)
        // The tag is hidden when iconTag is empty or either tag dimension is zero or less.
        holder.setGone(R.id.giftAdapterTypeImg, (item.iconTag == "" || item.iconTagWidth <= 0|| item.iconTagHigh <= 0))

        // A zero count makes the badge invisible while still keeping its space in the layout.
        holder.setVisible(R.id.giftAdapterNum, item.availableNum != 0)
        holder.setText(R.id.giftAdapterNum,item.availableNum.toString())

        holder.setText(R.id.giftAdapterName, item.name)
        // The price is formatted into the placeholder_coin string with item.coin.
        holder.setText(R.id.giftAdapterPrice, context.getString(R.string.placeholder_coin, item.coin))
    }

    private fun setSelectGiftView(holder: BaseViewHolder, item: GiftListBean) {
        holder.setGone(R.id.giftAdapterView, !item.isSelect)

    }

    override fun bindItemNoImage(holder: BaseViewHolder, item: GiftListBean) {
        super.bindItemNoImage(holder, item)
        setSelectGiftView(holder, item)
    }
}
