/*
 * Binds each GIF cell by loading the item's gif value into gifAdapterIv through loadGifImage; no
 * partial-refresh binding is defined.
 */
package com.fenvanor.chat.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.bean.GitBean
import com.fenvanor.chat.R
import com.fenvanor.nim.util.loadGifImage

class GifAdapter(layoutId: Int) : BaseAdapter<GitBean.GifOrigin>(layoutId) {

    override fun bindItem(holder: BaseViewHolder, item: GitBean.GifOrigin) {
        val iv = holder.getView<ImageView>(R.id.gifAdapterIv)
        iv.loadGifImage(item.gif)
    }
}
