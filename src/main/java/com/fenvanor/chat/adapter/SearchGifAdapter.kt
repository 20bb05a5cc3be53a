/*
 * Binds each GIF search result into a list row by handing its gif field to the row's image view
 * for GIF loading.
 */
package com.fenvanor.chat.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.bean.GitBean
import com.fenvanor.chat.R
import com.fenvanor.nim.util.loadGifImage

class SearchGifAdapter(layoutId: Int) : BaseAdapter<GitBean.GifOrigin>(layoutId) {
    override fun bindItem(holder: BaseViewHolder, data: GitBean.GifOrigin) {
        // The divider-like view stays visible only on the row at layout position 0; every later
        // row hides it.
        holder.setGone(R.id.searchGifAdapterView, holder.layoutPosition != 0)
        holder.getView<ImageView>(R.id.searchGifAdapterIv).loadGifImage(data.gif)
    }
}
