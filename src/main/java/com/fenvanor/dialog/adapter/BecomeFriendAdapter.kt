/*
 * Binds each become-friend item's title and description into its row and picks the row's icon by
 * position, for the list shown in a dialog.
 */
package com.fenvanor.dialog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.utils.setTextString
import com.fenvanor.call.bean.BecomeFriendBean
import com.fenvanor.chat.R
import com.fenvanor.chat.adapter.BaseAdapter

/**
 * 弹框
 */
class BecomeFriendAdapter : BaseAdapter<BecomeFriendBean.BecomeFriendChildBean>(R.layout.become_friend_adapter) {


    override fun bindItem( holder: BaseViewHolder,data: BecomeFriendBean.BecomeFriendChildBean) {
        (holder.getView<TextView>(R.id.becomeFriendAdapterTitle)).setTextString(data.title)
        (holder.getView<TextView>(R.id.becomeFriendAdapterContent)).setTextString(data.desc)
        val iconIv = holder.getView<ImageView>(R.id.becomeFriendAdapterIv)

        // The icon depends on layoutPosition, not on the item: positions 0, 1 and 2 get their own
        // backgrounds, and any later row, e.g. position 3, gets the transparent shape so a
        // recycled view keeps no earlier icon.
        val drawableRes  = when (holder.layoutPosition) {
            0 -> {
                R.drawable.icon_chat_become_friend_dialog_back_one
            }
            1 -> {
                R.drawable.icon_chat_become_friend_dialog_back_two
            }
            2 -> {
                R.drawable.icon_chat_become_friend_dialog_back_three
            }
            else -> {
                R.drawable.transparent_shape
            }
        }
        iconIv.setImageResource(drawableRes)
    }



}
