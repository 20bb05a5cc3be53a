/*
 * Binds rows of the recent conversation list from MsgRecentBean, treating the visitor and event
 * session ids as fixed entries and every other session as a user chat. bindItem loads the avatar
 * and wires the content button and avatar taps, then calls setItemData for the text, badges and
 * status views; the no-image partial refresh calls only setItemData, so avatars are not reloaded.
 * Button taps and long presses are forwarded to the ItemActionListener given to setActionListener.
 * Because holders are recycled, setItemData first hides the optional views and then shows only
 * those the row needs.
 */
package com.fenvanor.chat.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.bean.MsgRecentBean
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.utils.formatDisplayTime
import com.elbeza.common.utils.minutesSince
import com.elbeza.common.utils.getActivityContent
import com.elbeza.common.utils.getActivityDate
import com.elbeza.common.utils.getActivityIcon
import com.elbeza.common.utils.getActivityName
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.utils.getColor
import com.elbeza.common.utils.getStringRes
import com.elbeza.common.utils.setBackgroundColorRes
import com.elbeza.common.utils.setTextColorRes
import com.elbeza.common.utils.setTextRes
import com.elbeza.common.utils.setTextString
import com.elbeza.common.utils.canGetServerOnline
import com.elbeza.common.utils.getActivityAideId
import com.elbeza.common.utils.getInt
import com.elbeza.common.utils.getSystemId
import com.elbeza.common.utils.getVisitorPicture
import com.elbeza.common.utils.isOfficial
import com.elbeza.common.utils.fromJson
import com.elbeza.common.utils.getOnlineStatus
import com.elbeza.common.utils.getVisitorNumKey
import com.elbeza.common.utils.gotoPersonInfoActivity
import com.elbeza.common.view.MiniSexView
import com.elbeza.common.view.roundedimageview.RoundedImageView
import com.fenvanor.call.bean.NimP2PCustomBean
import com.fenvanor.chat.R
import com.fenvanor.nim.util.bindSexAgeView
import com.fenvanor.nim.util.getCurrentAccount
import com.fenvanor.nim.util.getEventSessionId
import com.fenvanor.nim.util.getIntimacyText
import com.fenvanor.nim.util.getOnlineStateText
import com.fenvanor.nim.util.getVisitorSessionId
import com.fenvanor.nim.util.loadImageByExtension
import com.fenvanor.nim.util.loadLoveLevelImage
import com.fenvanor.nim.util.loadUserAvatarByAccount
import com.fenvanor.nim.util.setUserName
import com.fenvanor.util.setFaceExpressionTextOrHint
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

class ContactAdapter(layoutId: Int) : BaseAdapter<MsgRecentBean>(layoutId) {

    init {
        val TAG = "${ContactAdapter::class.java.simpleName}Class"
    }

    /**
     * Callbacks for the row's content button; onChildClick receives the id of the tapped view so
     * one listener can tell children apart.
     */
    interface ItemActionListener {
        fun onItemLongClick(item: MsgRecentBean, position: Int)

        fun onChildClick(id: Int, item: MsgRecentBean, position: Int)
    }

    override fun bindItem(holder: BaseViewHolder, item: MsgRecentBean) {

        // 头像
        val imgUserImg = holder.getView<RoundedImageView>(R.id.contactUserImg)
        // The visitor and event entries use app-wide pictures; every other session loads the
        // avatar for its account id.
        when (item.sessionId) {
            getVisitorSessionId() -> {
                imgUserImg.loadImageByExtension(getVisitorPicture())
            }
            getEventSessionId() -> {
                imgUserImg.loadImageByExtension(getActivityIcon())
            }
            else -> {
                imgUserImg.loadUserAvatarByAccount(item.sessionId)
            }
        }

        holder.getView<AppCompatButton>(R.id.contentBtn).setOnClickListener {
            // The position is the holder's layoutPosition read at tap time, not the
            // header-adjusted index the base class passes to its own listeners.
            actionListener?.onChildClick(R.id.contentBtn, item, holder.layoutPosition)
        }

        holder.getView<AppCompatButton>(R.id.contentBtn).setOnLongClickListener {
            actionListener?.onItemLongClick(item, holder.layoutPosition)
            // Returning true consumes the long press, so lifting the finger does not also open the chat.
            true
        }

        holder.getView<RoundedImageView>(R.id.contactUserImg).setOnClickListener {
            // Avatar taps open a profile only for ordinary sessions; the system, activity aide,
            // visitor and event ids return early.
            if (getSystemId() == item.sessionId
                || getActivityAideId() == item.sessionId
                || item.sessionId == getVisitorSessionId()
                || item.sessionId == getEventSessionId()) {
                return@setOnClickListener
            }
            item.sessionId.gotoPersonInfoActivity()
        }

        // Also run by bindItemNoImage, so everything it does must hold up when run again on a
        // bound holder without the avatar load.
        setItemData(holder, item)
    }

    /**
     * Pinned rows (isTop) get the f7f7f9 background and others white; because this runs on every
     * bind, a recycled holder never keeps the previous row's color.
     */
    private fun setItemData(holder: BaseViewHolder, item: MsgRecentBean) {

        (holder.getView<View>(R.id.contactLayout)).setBackgroundColorRes(if (item.isTop) R.color.color_f7f7f9 else R.color.white)

        // The event entry takes its time from getActivityDate instead of the message; a value of
        // zero or less leaves the time text empty.
        val lastDate = if (item.sessionId == getEventSessionId()) {
            getActivityDate()
        }else {
            item.time
        }

        // 读取时间
        holder.setText(R.id.contactTime, if (lastDate <= 0) "" else formatDisplayTime(0,lastDate))

        // 读取未读数量
        val unreadCount = item.unReadNum

        // Counts above 99 are capped: 150 shows "99+", 42 shows "42"; with zero or less the badge
        // is made invisible but keeps its space.
        holder.setText(R.id.contactUnRead, if (unreadCount<=99 ) unreadCount.toString() else "99+")
        holder.setVisible(R.id.contactUnRead, unreadCount>0)

        // 已读状态
        val contactReadStatus = holder.getView<TextView>(R.id.contactReadStatus)

        // Both message status views are hidden on every row; nothing below shows them again.
        holder.setGone(R.id.contactProMsgStatus, true)
        holder.setGone(R.id.contactMsgStatus, true)

        // 城市
        val contactSameCity = holder.getView<TextView>(R.id.contactSameCityContent)

        // 消息内容
        val contactContent = holder.getView<TextView>(R.id.contactContent)

        // 昵称
        val contactUserName = holder.getView<AppCompatTextView>(R.id.contactUserName)

        // 标签
        val contactIntimacyLayout = holder.getView<LinearLayout>(R.id.contactIntimacyLayout)
        val contactIntimacyTv = holder.getView<AppCompatTextView>(R.id.contactIntimacyTv)
        val miniSexValue = holder.getView<MiniSexView>(R.id.contactSexAndAge)
        val viewCardiacLayout = holder.getView<RelativeLayout>(R.id.contactCardiacLayout)
        val imgCardiac = holder.getView<AppCompatImageView>(R.id.contactCardiacIv)
        // The cardiac, same-city, intimacy and sex-age views start gone and are shown below only
        // by the branch that needs them.
        viewCardiacLayout.visibility = View.GONE

        // 城市
        contactSameCity.visibility = View.GONE

        // 标签
        contactIntimacyLayout.visibility = View.GONE

        // 年龄和性别
        miniSexValue.visibility = View.GONE
        // Only the user-chat branch fills read status, intimacy, tags and online state; the two
        // fixed entries hide the online, read and official views.
        when (item.sessionId) {
            // 谁看我
            getVisitorSessionId() -> {
                contactUserName.setTextRes(R.string.chat_who_look_me)
                holder.setGone(R.id.contactOnlineState, true)
                contactReadStatus.visibility = View.GONE
                holder.setGone(R.id.contactIsOfficial, true)
                // The visitor count comes from getInt with getVisitorNumKey; zero or less shows
                // the no-data string.
                val visitorNum = getInt(getVisitorNumKey())

                if (visitorNum>0) {
                    // 有人看过
                    val num = visitorNum.toString()
                    val beforeStr = contactContent.context.getStringRes(R.string.chat_who_look_me_before)

                    val tempStr = beforeStr + num + contactContent.context.getStringRes(R.string.chat_who_look_me_after)

                    val builder = SpannableString(tempStr)

                    // Only the number is colored: with a 4-character prefix and a count of 12 the
                    // span covers characters 4 to 6.
                    builder.setSpan(ForegroundColorSpan(getColor(contactContent.context,
                        R.color.color_ff4365)), beforeStr.length,
                        beforeStr.length + num.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    contactContent.text = builder
                } else {
                    contactContent.setTextRes(R.string.chat_who_look_me_no_data)
                }
            }
            // 活动消息
            getEventSessionId() -> {
                contactUserName.setTextString(getActivityName())
                holder.setGone(R.id.contactOnlineState, true)
                contactReadStatus.visibility = View.GONE
                holder.setGone(R.id.contactIsOfficial, true)
                contactContent.setTextString(getActivityContent())
            }
            else -> {
                // The callback shows the cardiac layout when a love-level URL comes back and
                // otherwise binds the sex and age view, so the row shows one or the other.
                loadLoveLevelImage(imgCardiac,item.sessionId) { loveUrl ->
                    if (!TextUtils.isEmpty(loveUrl)) {
                        viewCardiacLayout.visibility = View.VISIBLE
                    }else {
                        miniSexValue.bindSexAgeView(item.sessionId)
                    }
                }

                contactUserName.setUserName(item.sessionId)

                val intimacyText = item.sessionId.getIntimacyText()

                contactIntimacyTv.setTextString(intimacyText)

                // The intimacy tag is shown only when getIntimacyText returns non-empty text.
                contactIntimacyLayout.visibility = if (TextUtils.isEmpty(intimacyText)) View.GONE else View.VISIBLE

                // 官方号标识
                holder.setGone(R.id.contactIsOfficial, !isOfficial(item.sessionId))

                // Stays false unless the last message was sent successfully by the current
                // account, so failed, sending and received messages hide the read label.
                var showReadStatus = false
                // 消息发送状态
                item.iMMessage?.let { imMessage ->
                    val status = when(imMessage.status) {
                        // MsgStatusEnum is folded to 1 for success, 2 for fail and 0 for every
                        // other state.
                        MsgStatusEnum.success -> 1
                        MsgStatusEnum.fail -> 2
                        else -> 0
                    }

                    when(status) {
                        1 -> {
                            // 发送成功
                            if (imMessage.fromAccount == getCurrentAccount()) {
                                // Only the current account's own messages get a read label; a
                                // custom message whose type is "803" is excluded, and a missing
                                // attachStr parses as "{}".
                                showReadStatus = if (imMessage.msgType == MsgTypeEnum.custom) {
                                    val customBean = (imMessage.attachStr
                                        ?: "{}").fromJson(NimP2PCustomBean::class.java)
                                    when (customBean.type) {
                                        // 当前消息在找聊天时不显示已读未读标识
                                        "803" -> false
                                        else -> true
                                    }
                                } else {
                                    true
                                }
                                // Read messages show the read string in black_30; unread ones show
                                // the not-read string in FF54A6.
                                contactReadStatus.setTextColorRes(if (item.isRead) R.color.black_30 else R.color.color_FF54A6)
                                contactReadStatus.setTextRes(if (item.isRead) R.string.chat_msg_read else R.string.chat_msg_not_read)
                            }
                        }
                        2 -> {
                            // 发送失败
                        }
                        else -> {
                            // 发送中
                            minutesSince(lastDate)
                        }
                    }

                    if (imMessage.msgType == MsgTypeEnum.custom) {
                        // The attachment is parsed again here for custom messages from either
                        // side; type "805" reveals the same-city line.
                        val customBean = (imMessage.attachStr ?: "{}").fromJson(NimP2PCustomBean::class.java)
                        when (customBean.type) {
                            // 同城
                            "805" -> {
                                // customBean.msg is serialized back to JSON and parsed as
                                // SameCityMsgBean to get a typed msgPrefix.
                                val sameCityBean = GsonUtils.toJsonSafe(customBean.msg).fromJson(NimP2PCustomBean.SameCityMsgBean::class.java)
                                contactSameCity.visibility = View.VISIBLE
                                contactSameCity.setTextString(sameCityBean.msgPrefix)
                            }
                        }
                    }
                }

                contactContent.setFaceExpressionTextOrHint(item.msgContent)

                // 已读状态
                contactReadStatus.visibility = if (showReadStatus) View.VISIBLE else View.GONE

                // 在线状态
                if (canGetServerOnline() == 1) {
                    // With canGetServerOnline() equal to 1 the online view is hidden only when
                    // both the server status and the local text are "0"; with 0 only the local
                    // text decides; any other value hides it.
                    holder.setGone(R.id.contactOnlineState, getOnlineStatus(item.sessionId,
                        UserInfoManager.getInstance().id2) == "0"
                            && getOnlineStateText(item.sessionId) == "0")
                } else if (canGetServerOnline() == 0) {
                    holder.setGone(R.id.contactOnlineState, "0" == getOnlineStateText(item.sessionId))
                } else {
                    holder.setGone(R.id.contactOnlineState, true)
                }
            }
        }
    }

    /**
     * The partial refresh skips the avatar load and listener setup in bindItem and reruns only
     * setItemData.
     */
    override fun bindItemNoImage(holder: BaseViewHolder, item: MsgRecentBean) {
        super.bindItemNoImage(holder, item)
        setItemData(holder, item)
    }

    /**
     * Null until setActionListener is called; taps before that are ignored through the safe calls.
     */
    private var actionListener: ItemActionListener? = null

    fun setActionListener(listener: ItemActionListener) {
        this.actionListener = listener
    }
}
