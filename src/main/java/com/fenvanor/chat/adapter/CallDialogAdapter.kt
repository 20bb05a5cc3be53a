/*
 * Binds each CanCallStatus row of a call options list: an icon picked from status and type, the
 * title, a colored description and a video label.
 */
package com.fenvanor.chat.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.utils.setTextAndToggleVisibility
import com.elbeza.common.utils.setTextColorHex
import com.fenvanor.call.bean.CanCallStatus
import com.fenvanor.chat.R

class CallDialogAdapter
    (layoutId:Int) : BaseAdapter<CanCallStatus>(layoutId) {
    override fun bindItem(holder: BaseViewHolder, item: CanCallStatus) {
        // Status "1" picks chat_call when type is "2" and chat_video for any other type; every
        // other status shows chat_lock.
        holder.setImageResource(R.id.callDialogAdapterIv,
            if (item.status == "1") {
                // 正常
                if (item.type == "2") {
                    // 语音
                    R.drawable.chat_call
                }else {
                    R.drawable.chat_video
                }
            }else {
                R.drawable.chat_lock
            }
            )
        holder.setText(R.id.callDialogAdapterTv, item.title)
        val callTvDesc: TextView = holder.getView<TextView>(R.id.callDialogAdapterTvDesc)
        callTvDesc.setTextAndToggleVisibility(item.desc, callTvDesc)
        // With status "0" the description stays visible even when the toggle above hid it.
        if (callTvDesc.getVisibility() != View.VISIBLE && item.status == "0") {
            callTvDesc.setVisibility(View.VISIBLE)
        }
        holder.setText(R.id.callDialogAdapterTvDesc, item.desc)
        callTvDesc.setTextColorHex(item.descColor)

        // The video label shows only for status "1" with a type other than "2".
        holder.setGone(R.id.callDialogAdapterTvVideo, !(item.type != "2" && item.status == "1"))
    }
}
