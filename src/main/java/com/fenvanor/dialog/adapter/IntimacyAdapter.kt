/*
 * Renders intimacy level entries as rows: the icon is loaded from the item's url with a
 * cross-fade, and msg and awad fill the title and description.
 */
package com.fenvanor.dialog.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.image.ImageLoader
import com.fenvanor.chat.R
import com.fenvanor.dialog.bean.ListTDO

class IntimacyAdapter :
    BaseQuickAdapter<ListTDO, BaseViewHolder>(R.layout.chat_item_intimacy, null) {
    override fun convert(holder: BaseViewHolder, item: ListTDO) {
        ImageLoader.loadImageCrossFade(holder.getView<ImageView>(R.id.ivIcon), item.url)
        // The title view is hidden when msg is null or empty, so such a row shows only its
        // description.
        holder.setText(R.id.tvTitle, item.msg)
            .setText(R.id.tvDes, item.awad)
            .setGone(R.id.tvTitle, TextUtils.isEmpty(item.msg))
    }
}
