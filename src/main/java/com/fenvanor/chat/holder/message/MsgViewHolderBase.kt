/*
 * Binds one chat message to a recycled list row, drawing the parts every message type shares and
 * leaving the content area to subclasses. Each bind goes through convert, which stores the message
 * and context, finds the shared views, inflates the subclass layout into the content frame when
 * needed, and then runs refreshItem. refreshItem sets avatar, time, send status, content
 * placement, read receipt and click handlers in a fixed order, and calls bindContentView last.
 * Click handlers and timestamp visibility apply only when the owning adapter is a MessageAdapter.
 */
package com.fenvanor.chat.holder.message

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.elbeza.common.bean.ElbeZaGender
import com.elbeza.common.utils.logDebug
import com.fenvanor.chat.R
import com.fenvanor.chat.adapter.msg.MessageAdapter
import com.fenvanor.chat.adapter.msg.MessageListener
import com.fenvanor.chat.session.SessionHelper
import com.fenvanor.nim.util.TimeFormatUtil
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

abstract class MsgViewHolderBase(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : RecyclerViewHolder<BaseMultiItemFetchLoadAdapter<*, *>, BaseViewHolder, IMMessage?>(adapter) {
    /**
     * All view fields and msg are reassigned on every convert and stay null until the first bind,
     * so subclasses may only use them from inflateContentView or bindContentView onward.
     */
    protected var context: Context? = null
    protected var rootView: View? = null
    protected var progressBar: ProgressBar? = null
    protected var chatItemMsgAlertTv: TextView? = null
    protected var rightAvatarIv: HeadImageView? = null
    protected var leftAvatarIv: HeadImageView? = null
    protected var chatItemMsgTimeTv: TextView? = null
    protected var chatMsgReadStateTv: TextView? = null
    protected var chatMsgContentBodyLl: LinearLayout? = null
    protected var chatMsgContentFl: FrameLayout? = null
    protected var msg: IMMessage? = null

    /**
     * 子类必须实现，加载内容区域布局资源Id
     **/
    @get:LayoutRes
    abstract val contentResId: Int

    /**
     * 子类必须实现，对内容区域View对象的初始化。
     * 本方法在contentResId()之后被调用。
     */
    abstract fun inflateContentView()

    /**
     * 子类必须实现，inflate事件完成后，执行各种刷新，使语义生效。
     */
    abstract fun bindContentView()

    override fun convert(holder: BaseViewHolder?, data: IMMessage?, position: Int, isScrolling: Boolean) {
        msg = data
        rootView = holder?.itemView
        // The context must be stored before inflateView, because View.inflate below uses it to
        // inflate the subclass layout.
        context = holder?.context
        // Throws if holder is null.
        inflateView(holder?.itemView!!)
        refreshItem()
    }

    private fun inflateView(rootView: View) {
        progressBar = rootView.findViewById(R.id.chat_item_msg_pb)
        chatItemMsgAlertTv = rootView.findViewById(R.id.chat_item_msg_alert_tv)
        leftAvatarIv = rootView.findViewById(R.id.chat_item_msg_left_avatar_hiv)
        rightAvatarIv = rootView.findViewById(R.id.chat_item_msg_right_avatar_hiv)
        chatItemMsgTimeTv = rootView.findViewById(R.id.chat_item_msg_time_tv)
        chatMsgReadStateTv = rootView.findViewById(R.id.chat_msg_read_state_tv)
        chatMsgContentBodyLl = rootView.findViewById(R.id.chat_msg_content_body_ll)
        chatMsgContentFl = rootView.findViewById(R.id.chat_msg_content_fl)
        // The subclass layout is inflated only into an empty frame or when isContentChange is
        // true, so a recycled row keeps its content views. Subclasses that swap layouts must
        // override isContentChange.
        if (chatMsgContentFl?.childCount == 0 || isContentChange) {
            if (chatMsgContentFl?.childCount != 0) {
                chatMsgContentFl?.removeAllViews()
            }
            View.inflate(context, contentResId, chatMsgContentFl)
        }
        // Runs on every bind, including when nothing was inflated, so subclasses look up their
        // content views again each time.
        inflateContentView()
    }

    /**
     * 子类可以重写此方法，定义内容区域View的改变则视图需要重新构建
     *
     * @return 默认false
     */
    protected open val isContentChange: Boolean
        get() = false

    protected open fun onLongItemClick(): Boolean {
        return false
    }

    /**
     * 判断消息是否进行发送已读回执。
     */
    private fun receiptMsgCheck(): Boolean {
        if (msg == null) {
            return false
        }

        // True only for outgoing messages that are neither tip nor notification types; a null
        // message gives false.
        return if (msg?.direct != MsgDirectionEnum.Out) {
            false
        } else if (msg?.msgType == MsgTypeEnum.tip) {
            false
        } else if (msg?.msgType == MsgTypeEnum.notification) {
            false
        } else {
            true
        }
    }

    protected fun refreshItem() {
        setAvatar()
        setTime()
        setMsgStatus()
        setContent()
        // showReadReceipt runs before setReceiptState, which may overwrite the same view's
        // visibility. For received messages, or when the P2P receipt branch does not apply, the
        // read-state view ends up hidden whatever showReadReceipt chose.
        showReadReceipt()
        setReceiptState()
        setEvent()
        // 刷新子类内容
        bindContentView()
    }

    /**
     * 调整内容区域在消息体中的位置和对齐方式
     */
    private fun setContent() {
        val chatMsgContentBodyLl = this.chatMsgContentBodyLl
        val chatMsgContentFl = this.chatMsgContentFl
        // Received messages move the content frame to the first slot of the body. Sent ones move
        // it to the last slot. With three children in the body, a sent message uses index 2.
        val contentIndex = if (isReceivedMessage) {
            0
        } else {
            // Throws if the body layout is null, although the received branch tolerates null.
            chatMsgContentBodyLl!!.childCount - 1
        }
        // The frame is moved only when it is not already at the target index, so rows that keep
        // the same direction are not re-laid out.
        if (chatMsgContentBodyLl?.getChildAt(contentIndex) != chatMsgContentFl) {
            chatMsgContentBodyLl?.removeView(chatMsgContentFl)
            chatMsgContentBodyLl?.addView(chatMsgContentFl, contentIndex)
        }
        if (chatMsgContentBodyLl != null) {
            if (isMiddleItem) {
                setGravity(chatMsgContentBodyLl, Gravity.CENTER)
            } else if (isReceivedMessage) {
                // 收到消息
                setGravity(chatMsgContentBodyLl, Gravity.START)
            } else {
                // 发出消息
                setGravity(chatMsgContentBodyLl, Gravity.END)
            }
        }
    }

    /**
     * Overwrites width and height on each view's existing LayoutParams, so every view must already
     * have params.
     */
    protected open fun setLayoutParams(width: Int, height: Int, vararg views: View) {
        for (view in views) {
            val params = view.layoutParams
            params.width = width
            params.height = height
            view.layoutParams = params
        }
    }

    protected fun setGravity(view: View, gravity: Int) {
        // The cast requires the view's parent to be a FrameLayout; any other parent type throws
        // ClassCastException.
        val linearParams = view.layoutParams as FrameLayout.LayoutParams
        linearParams.gravity = gravity
        view.layoutParams = linearParams
    }

    private fun setAvatar() {
        val leftIv: HeadImageView?
        val rightIv: HeadImageView?
        if (isReceivedMessage) {
            leftIv = leftAvatarIv
            rightIv = rightAvatarIv
        } else {
            leftIv = rightAvatarIv
            rightIv = leftAvatarIv
        }
        rightIv?.visibility = View.GONE
        // Middle items and subclasses with isShowAvatar false show no avatar at all.
        if (isShowAvatar && !isMiddleItem) {
            leftIv?.visibility = View.VISIBLE
            val uinfo = NimUIKit.getUserInfoProvider().getUserInfo(msg?.fromAccount)
            if (uinfo is NimUserInfo) {
                val accostType = if (uinfo.genderEnum != GenderEnum.UNKNOWN) {
                    if (uinfo.genderEnum == GenderEnum.MALE) {
                        ElbeZaGender.MALE.getValue()
                    } else {
                        ElbeZaGender.FEMALE.getValue()
                    }
                } else {
                    -1
                }
            }
            // 结果当前未被使用
            SessionHelper.isOfficialOrVisitor(msg?.fromAccount)
        } else {
            leftIv?.visibility = View.GONE
        }
    }

    private fun setTime() {
        // Any other adapter type never shows a timestamp. Under a MessageAdapter it shows only for
        // messages the adapter reports as selected.
        if (getAdapter() !is MessageAdapter) {
            chatItemMsgTimeTv?.visibility = View.GONE
        } else {
            val messageAdapter = getAdapter() as MessageAdapter
            // Throws if msg is null.
            if (messageAdapter.isSelected(msg!!)) {
                chatItemMsgTimeTv?.visibility = View.VISIBLE
                val time = TimeFormatUtil.formatChatTime(context, msg!!.time)
                chatItemMsgTimeTv?.text = time
            } else {
                chatItemMsgTimeTv?.visibility = View.GONE
            }
        }
    }

    private fun setEvent() {
        val tempAdapter = adapter
        // Listeners are attached only when the adapter is a MessageAdapter with a non-null
        // listener. Otherwise this method leaves the row's existing listeners as they are.
        if (tempAdapter is MessageAdapter) {
            val messageListener: MessageListener? =
                (adapter as MessageAdapter).listener
            if (messageListener != null) {
                val avatarListener =
                    View.OnClickListener { messageListener.onMsgRead(msg!!) }
                leftAvatarIv?.setOnClickListener(avatarListener)
                rightAvatarIv?.setOnClickListener(avatarListener)
                chatItemMsgAlertTv?.setOnClickListener { messageListener.onMsgClick(msg!!) }
                chatMsgContentFl?.setOnClickListener { messageListener.onMsgRetry(msg!!) }
                chatMsgContentFl?.setOnLongClickListener(onLongClickListener)
            }
        }
    }

    /**
     * When a subclass's onLongItemClick returns true, the adapter listener is not notified and the
     * event is reported as not consumed. Otherwise, under a MessageAdapter the listener gets
     * onMsgLongClick and the event is consumed.
     */
    protected var onLongClickListener: View.OnLongClickListener = View.OnLongClickListener { v ->
        if (onLongItemClick()) {
            return@OnLongClickListener false
        }
        if (adapter is MessageAdapter) {
            val messageListener: MessageListener? =
                (adapter as MessageAdapter).listener
            messageListener?.onMsgLongClick(msg!!)
            return@OnLongClickListener true
        }
        false
    }

    /**
     * 设置消息发送状态
     */
    private fun setMsgStatus() {
        if (msg != null) {
            when (msg?.status) {
                // A failed send hides the spinner and shows the alert view with empty text and the
                // failure drawable as its background. The drawable lookup throws if context is
                // null.
                MsgStatusEnum.fail -> {
                    progressBar?.visibility = View.GONE
                    chatItemMsgAlertTv?.visibility = View.VISIBLE
                    chatItemMsgAlertTv?.text = ""
                    chatItemMsgAlertTv?.background =
                        ContextCompat.getDrawable(context!!, R.drawable.chat_icon_msg_send_fail)
                }

                MsgStatusEnum.sending -> {
                    progressBar?.visibility = View.VISIBLE
                    chatItemMsgAlertTv?.visibility = View.GONE
                }

                else -> {
                    progressBar?.visibility = View.GONE
                    chatItemMsgAlertTv?.visibility = View.GONE
                }
            }
        } else {
            // A null message hides both the spinner and the alert view, so stale state from a
            // recycled row is cleared.
            progressBar?.visibility = View.GONE
            chatItemMsgAlertTv?.visibility = View.GONE
        }
    }

    private fun showReadReceipt() {
        val tempAdapter = adapter
        // The indicator is shown only for the message whose uuid matches the adapter's current
        // uuid, and only when the subclass enables receipts.
        if (tempAdapter is MessageAdapter && shouldDisplayReceipt()
            && msg?.uuid == tempAdapter.getCurrentUuid()
        ) {
            chatMsgReadStateTv?.visibility = View.VISIBLE
        } else {
            chatMsgReadStateTv?.visibility = View.GONE
        }
    }

    protected open fun shouldDisplayNick(): Boolean {
        // A nickname is wanted only for received, non-middle messages in team sessions.
        return (msg?.sessionType == SessionTypeEnum.Team
            && isReceivedMessage && !isMiddleItem)
    }

    private fun setReceiptState() {
        if (isReceivedMessage) {
            chatMsgReadStateTv?.visibility = View.GONE
            return
        }
        // 设置阅读回执提醒文字
        if (shouldDisplayReceipt() && msg?.sessionType == SessionTypeEnum.P2P && receiptMsgCheck()) {
            if (msg?.status == MsgStatusEnum.success) {
                chatMsgReadStateTv?.text = context?.getString(R.string.chat_msg_send_success)
                chatMsgReadStateTv?.visibility = View.VISIBLE
            } else if (msg?.status == MsgStatusEnum.read) {
                chatMsgReadStateTv?.text = context?.getString(R.string.chat_msg_read)
                chatMsgReadStateTv?.visibility = View.VISIBLE
            } else {
                // Any other status only logs and returns, so the view keeps whatever visibility
                // showReadReceipt gave it.
                logDebug("setReceiptState MsgStatus no match==>")
            }
            return
        }
        // 阅读回执文字显示隐藏
        chatMsgReadStateTv?.visibility = View.GONE
    }

    /**
     * 判断是否显示阅读回执
     */
    protected open fun shouldDisplayReceipt(): Boolean {
        // Off by default, which keeps the read-state view hidden for every subclass that does not
        // override it.
        return false
    }

    protected open val isShowAvatar: Boolean
        get() = true

    protected fun isMyself(accountId: String?): Boolean {
        return SessionHelper.isRestricted(accountId)
    }

    /**
     * 左边消息气泡背景
     */
    @get:DrawableRes
    protected val inMsgBg: Int
        get() = R.drawable.chat_msg_text_body_left_bg

    /**
     * 右边消息气泡背景
     */
    @get:DrawableRes
    protected val outMsgBg: Int
        get() = R.drawable.chat_msg_text_body_right_bg

    protected fun msgSendByMyself(): Boolean {
        // Compares the logged-in account with the sender. Unlike isReceivedMessage, this ignores
        // the message direction.
        return NimUIKit.getAccount() == msg?.fromAccount
    }

    protected open fun downloadAttachment(callback: RequestCallback<Void?>?) {
        // Only file attachments start a download. For other attachments the callback is never
        // invoked.
        if (msg?.attachment is FileAttachment) {
            NIMClient.getService(MsgService::class.java).downloadAttachment(msg, true)
                .setCallback(callback)
        }
    }

    protected val isReceivedMessage: Boolean
        get() = msg?.direct == MsgDirectionEnum.In

    protected open val isMiddleItem: Boolean
        get() = false

    protected open fun <T : View> findViewById(id: Int): T {
        // Requires convert to have run first, because rootView is null until then.
        return rootView!!.findViewById<T>(id) as T
    }
}
