/*
 * Binds VIP privilege rows: the title, the description, and an icon loaded by extension. The
 * description colour depends on isTitleIsBold, and a help tip appears only when questionContent
 * has text. Payload updates refresh only the description text, so the icon, the colour and the tip
 * keep what the last full bind set.
 */
package com.lorrario.elbeza.ui.mine.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.utils.setTextColorRes
import com.fenvanor.nim.util.loadImageByExtension
import com.netease.nim.uikit.R
import com.lorrario.elbeza.bean.VipPowerBean

class VipNewPowerAdapter : BaseQuickAdapter<VipPowerBean, BaseViewHolder>(
    R.layout.chat_item_vip_new_power
) {


    override fun convert(helper: BaseViewHolder, item: VipPowerBean) {
        helper.setText(R.id.tvTitle, item.title)

        helper.setText(R.id.tvDesc, item.text)
        helper.getView<ImageView>(R.id.ivIcon).loadImageByExtension(item.icon)

        (helper.getView<TextView>(R.id.tvDesc)).setTextColorRes(if (item.isTitleIsBold) R.color.color_white else R.color.color_6B6770)

        // The help tip is gone when questionContent is null or empty.
        helper.setGone(R.id.helpTip, TextUtils.isEmpty(item.questionContent))
    }

    override fun convert(holder: BaseViewHolder, item: VipPowerBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)

        // Only the text changes here; the description colour stays as the last full bind set it.
        holder.setText(R.id.tvDesc, item.text)
    }
}
