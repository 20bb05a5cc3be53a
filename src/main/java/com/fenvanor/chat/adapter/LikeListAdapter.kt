/*
 * Binds like-list rows: avatar, nickname, content, formatted time and an unread badge. Debounced
 * avatar taps are forwarded as a user id to an optional OnUserClickListener set through
 * setListener.
 */
package com.fenvanor.chat.adapter

import android.widget.TextView
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.bean.LikeListBean
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.utils.formatDisplayTime
import com.elbeza.common.utils.DebounceClickListener
import com.elbeza.common.view.roundedimageview.RoundedImageView
import com.fenvanor.chat.R

class LikeListAdapter : BaseAdapter<LikeListBean>(R.layout.adapter_like_list) {

    private var listener: OnUserClickListener? = null

    override fun bindData(helper: BaseViewHolder, data: LikeListBean) {

        ImageLoader.loadImageCrossFade(helper.getView(R.id.likeListImg), data.avatar)

        helper.getView<TextView>(R.id.likeListName).text = data.nickname
        helper.getView<TextView>(R.id.likeListContent).text = data.content
        helper.getView<TextView>(R.id.likeListTime).text =
            formatDisplayTime(0, data.time)

        // The badge shows the count only when it is positive; zero or less hides it, so a recycled
        // row never keeps an old number.
        if (data.unReadNum > 0) {
            helper.getView<TextView>(R.id.likeListRedUnm).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.likeListRedUnm).text = data.unReadNum.toString()
        } else {
            helper.getView<TextView>(R.id.likeListRedUnm).visibility = View.GONE

        }

        helper.getView<RoundedImageView>(R.id.likeListImg)
            .setOnClickListener(object : DebounceClickListener() {
                override fun onSafeClick(v: View?) {
                    // The safe-call skips the tap when no listener has been set.
                    listener?.onUserClick(data.userId)
                }
            })

    }

    fun setListener(listener: OnUserClickListener) {
        this.listener = listener
    }

    /**
     * Rebinds only the row at position instead of the whole list.
     */
    fun refreshItem2(position: Int) {
        notifyItemChanged(position)

    }

    interface OnUserClickListener {
        fun onUserClick(userId: String)
    }
}
