/*
 * Binds emoji grid cells as text: normal entries show the item's unicode in the TextView and hide
 * the image view.
 */
package com.fenvanor.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanor.chat.R
import com.netease.nim.uikit.business.session.emoji.Entry

class EmojiAdapter (layoutId:Int) : BaseAdapter<Entry>(layoutId) {
    override fun bindItem(holder: BaseViewHolder, item: Entry) {
        // An entry whose text is "NULL_DELETE" hides both views, leaving an empty cell.
        if (item.text != "NULL_DELETE") {
            val iv = holder.getView<ImageView>(R.id.emojiAdapterIv)
            val tv = holder.getView<TextView>(R.id.emojiAdapterTv)
            tv.visibility = View.VISIBLE
            iv.visibility = View.GONE
            tv.text = item.unicode
        }else {
            holder.getView<TextView>(R.id.emojiAdapterTv).visibility = View.GONE
            holder.getView<AppCompatImageView>(R.id.emojiAdapterIv).visibility = View.GONE
        }
    }
}
