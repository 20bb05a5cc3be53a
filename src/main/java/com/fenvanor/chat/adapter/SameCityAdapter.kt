package com.fenvanor.chat.adapter

import com.elbeza.common.utils.minutesSince
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.bean.UserOnLine
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.utils.formatDisplayTime
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.utils.setBackgroundColorRes
import com.elbeza.common.utils.setTextColorRes
import com.elbeza.common.utils.setTextRes
import com.elbeza.common.utils.setTextString
import com.elbeza.common.utils.canGetServerOnline
import com.elbeza.common.utils.isOfficial
import com.elbeza.common.utils.fromJson
import com.elbeza.common.utils.gotoPersonInfoActivity
import com.elbeza.common.utils.getOnlineStatus
import com.elbeza.common.view.MiniSexView
import com.elbeza.common.view.roundedimageview.RoundedImageView
import com.fenvanor.call.bean.NimP2PCustomBean
import com.fenvanor.chat.R
import com.fenvanor.nim.util.bindSexAgeView
import com.fenvanor.nim.util.getAllBeans
import com.fenvanor.nim.util.getCurrentAccount
import com.fenvanor.nim.util.loadUserAvatarByAccount
import com.fenvanor.nim.util.setUserName
import com.fenvanor.util.setFaceExpressionTextOrHint
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

/**
 * Lists same-city users and merges in each user's recent-chat entry, looked up by "userId_1" (for
 * example "42_1").
 */
class SameCityAdapter : BaseAdapter<UserOnLine>(R.layout.contact_adapter) {
    private var listener: OnItemActionListener? = null

    interface OnItemActionListener {
        fun onItemClick(viewId: Int, item: UserOnLine, position: Int)
        fun onItemLongClick(item: UserOnLine, position: Int)
    }

    fun setListener(listener: OnItemActionListener) {
        this.listener = listener
    }

    /**
     * Listeners are re-set on every bind. holder.layoutPosition is read when the click happens, so
     * the reported position matches the row's current place.
     */
    override fun bindItem(holder: BaseViewHolder, item: UserOnLine) {
        loadUserAvatarByAccount(holder.getView(R.id.contactUserImg), item.userId)
        holder.getView<AppCompatButton>(R.id.contentBtn).setOnClickListener {
            listener?.onItemClick(R.id.contentBtn, item, holder.layoutPosition)
        }

        holder.getView<AppCompatButton>(R.id.contentBtn).setOnLongClickListener {
            listener?.onItemLongClick(item, holder.layoutPosition)
            // Returning false leaves the long press unconsumed, so the button's click listener can
            // still fire when the finger lifts.
            false
        }

        holder.getView<RoundedImageView>(R.id.contactUserImg).setOnClickListener {
            gotoPersonInfoActivity(item.userId)
        }
        bindContact(holder, item)
    }

    /**
     * This path sets no avatar and no listeners here, but the contact fields are still rebound.
     */
    override fun bindItemNoImage(holder: BaseViewHolder, data: UserOnLine) {
        super.bindItemNoImage(holder, data)
        bindContact(holder, data)
    }

    private fun getOnlineStateText(account: String): String {
        return NimUIKit.getOnlineStateContentProvider().getSimpleDisplay(account)
    }


    /**
     * Rows are recycled, so every view gets reset here. With no recent entry, the defaults below
     * apply: no time, empty preview, zero unread, no read label.
     */
    private fun bindContact(holder: BaseViewHolder, line: UserOnLine) {

        val contactKey = line.userId + "_" + 1
        val recentBean = getAllBeans()[contactKey]
        val contactReadStatus = holder.getView<AppCompatTextView>(R.id.contactReadStatus)
        val contactSameCityContent = holder.getView<AppCompatTextView>(R.id.contactSameCityContent)
        val contactContent = holder.getView<AppCompatTextView>(R.id.contactContent)
        val userName = holder.getView<AppCompatTextView>(R.id.contactUserName)
        val contactIntimacyLayout = holder.getView<LinearLayout>(R.id.contactIntimacyLayout)
        val contactIntimacyTv = holder.getView<AppCompatTextView>(R.id.contactIntimacyTv)
        //性别以及年龄
        val contactSexAndAge = holder.getView<MiniSexView>(R.id.contactSexAndAge)

        var time: Long = 0
        var msgShowRead = false // 是否显示已读未读
        var content = ""
        var unReadNum = 0

        //默认不显示同城内容
        contactSameCityContent.visibility = View.GONE
        // Both status icons start hidden so a recycled row does not show a previous contact's
        // state.
        holder.setGone(R.id.contactProMsgStatus, true)
        holder.setGone(R.id.contactMsgStatus, true)
        //是否显示官方头像的标识
        holder.setGone(R.id.contactIsOfficial, !isOfficial(line.userId))
        holder.setGone(R.id.contactIntimacyLayout, TextUtils.isEmpty(line.intimacy_))
        contactIntimacyTv.setTextString(line.intimacy_)
        contactIntimacyLayout.visibility = if (TextUtils.isEmpty(line.intimacy_)) View.GONE else View.VISIBLE
        contactSexAndAge.bindSexAgeView(line.userId)
        if (recentBean != null) {
            time = recentBean.time
            unReadNum = recentBean.unReadNum
            content = recentBean.msgContent
            val msg = recentBean.iMMessage
            if (msg != null) {
                val status = msg.status
                val temp: Int =
                    when {
                        status === MsgStatusEnum.success -> 0 //成功
                        status === MsgStatusEnum.fail -> 1 //失败
                        else -> 2 //其他状态
                    }
                if (temp == 2) {
                    minutesSince(time)
                }
                // The read label is shown only for a message the current account sent
                // successfully. A custom message of type "803" still hides it.
                if (temp == 0) {
                    if (msg.fromAccount == getCurrentAccount()) { //自己发
                        val type = msg.msgType
                        if (type == MsgTypeEnum.custom) {
                            val jsonObj =
                                fromJson(msg.attachStr ?: "{}", NimP2PCustomBean::class.java)
                            if (jsonObj.type == "803") {
                                msgShowRead = false
                            } else {
                                msgShowRead = true
                            }
                        } else {
                            msgShowRead = true
                        }
                        // Read shows grey "read" text. Unread shows highlighted "not read" text.
                        contactReadStatus.setTextColorRes(if (recentBean.isRead) R.color.black_30 else R.color.color_FF54A6)
                        contactReadStatus.setTextRes(if (recentBean.isRead) R.string.chat_msg_read else R.string.chat_msg_not_read)
                    }
                }
                // This check runs whatever the sender or status. A "805" message shows its prefix
                // in its own label, and its suffix replaces the preview text.
                if (msg.msgType == MsgTypeEnum.custom) {
                    val jsonObj = fromJson(msg.attachStr ?: "{}", NimP2PCustomBean::class.java)
                    if (jsonObj.type == "805") {
                        val sameCityMsgBean = fromJson(
                            GsonUtils.toJsonSafe(jsonObj.msg),
                            NimP2PCustomBean.SameCityMsgBean::class.java
                        )
                        content = sameCityMsgBean.msgSuffix
                        contactSameCityContent.visibility = View.VISIBLE
                        contactSameCityContent.setTextString(sameCityMsgBean.msgPrefix)
                    }
                }
            }
        }

        userName.setUserName(line.userId)

        // A time of 0 means there is no recent entry, so the time label is left empty.
        holder.setText(
            R.id.contactTime,
            if (time > 0) formatDisplayTime(0, time) else ""
        )


        // Counts above 99 show "99+", for example 150 shows "99+". At 0 the badge is made
        // invisible and keeps its space.
        holder.setText(R.id.contactUnRead,if (unReadNum <= 99) unReadNum.toString() else "99+")
        holder.setVisible(R.id.contactUnRead, unReadNum > 0)

        contactContent.setFaceExpressionTextOrHint(content)

        contactReadStatus.visibility = if (msgShowRead) View.VISIBLE else View.GONE

        // 在线状态：开启了检查在线状态
        if (canGetServerOnline() == 1) {
            holder.setGone(
                R.id.contactOnlineState,
                ("0" == getOnlineStateText(line.userId)) && ("0" == getOnlineStatus(line.userId, UserInfoManager.getInstance().id2))
            )

        } else if (canGetServerOnline() == 0) {
            holder.setGone(R.id.contactOnlineState, "0" == getOnlineStateText(line.userId))
        } else {
            holder.setGone(R.id.contactOnlineState, true)
        }

        // The background is reset to white on every bind so each row starts from the same
        // background.
        (holder.getView<View>(R.id.contactLayout)).setBackgroundColorRes(R.color.white)
    }
}
