/*
 * Holds the state of a chat message list: its RecyclerView, MessageAdapter, a Handler and one
 * observer per message event from the NIM SDK and UIKit. registerObservers adds or removes that
 * whole set in one pass, and onDestroy uses it to unsubscribe while the panel is active, after
 * clearing the handler queue. isAtBottom and isScrolling let MsgPanelScrollListener tell whether
 * the user has moved away from the newest messages. Every lateinit field must be assigned before
 * onDestroy or registerObservers run, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.fenvanor.chat.session.module.msg

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbeza.common.utils.logDebug
import com.fenvanor.call.inter.LifecycleImpl
import com.fenvanor.chat.adapter.msg.MessageAdapter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.user.UserInfoObserver
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.AttachmentProgress
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt

class MsgPanel protected constructor() : LifecycleImpl(null) {

    /**
     * Needs a LinearLayoutManager or a subclass on the list, or the cast throws. Example: a last
     * fully visible position of 19 with bottomDataPosition 19 gives true; with nothing fully
     * visible the position is -1, which gives false for any bottomDataPosition of 0 or more.
     */
    internal fun isAtBottom(): Boolean {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        return lastVisibleItemPosition >= adapter.bottomDataPosition
    }
    /**
     * Set when a drag starts and cleared only once scrolling stops at the bottom, both by
     * MsgPanelScrollListener.
     */
    internal var isScrolling = false

    private lateinit var recyclerView: RecyclerView

    private lateinit var adapter: MessageAdapter

    private lateinit var handler: Handler

    private lateinit var msgStatusObserver: Observer<IMMessage>

    private lateinit var revokeObserver: Observer<RevokeMsgNotification>

    private lateinit var deleteSelfObserver: Observer<IMMessage>

    private lateinit var receiveMessageObserver: Observer<List<IMMessage>>

    private lateinit var messageReceiptObserver: Observer<List<MessageReceipt>>

    private lateinit var teamReceiptObserver: Observer<List<TeamMessageReceipt>>

    private lateinit var sessionHistoryDeleteObserver: Observer<List<SessionMsgDeleteOption>>

    /**
     * 接收批量删除消息的通知
     */
    private lateinit var batchDeleteObserver: Observer<List<IMMessage>>

    private lateinit var userInfoObserver: UserInfoObserver

    private lateinit var attachmentProgressObserver: Observer<AttachmentProgress>

    override fun onDestroy() {
        super.onDestroy()
        // Drops every queued runnable and message whether or not the panel is active, so nothing
        // posted earlier runs after destruction.
        handler.removeCallbacksAndMessages(null)
        if (active) {
            adapter.listener = null
            registerObservers(false)
        }
    }

    /**
     * Passes the same flag to each subscription, so a call with true and a later call with false
     * add and remove the very same observer objects.
     */
    private fun registerObservers(register: Boolean) {
        logDebug("msg","registerListener  register=${register}")
        val service = NIMClient.getService(MsgServiceObserve::class.java)
        service.observeMsgStatus(msgStatusObserver, register)
        service.observeRevokeMessage(revokeObserver, register)
        service.observeDeleteMsgSelf(deleteSelfObserver, register)
        service.observeTeamMessageReceipt(teamReceiptObserver, register)
        service.observeDeleteMsgSelfBatch(batchDeleteObserver, register)
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register)
        service.observeReceiveMessage(receiveMessageObserver, register)
        service.observeDeleteSessionHistoryMsgs(sessionHistoryDeleteObserver, register)
        service.observeAttachmentProgress(attachmentProgressObserver, register)
        // 消息已读回执监听

        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            // The receipt observer joins the set only when the UIKit options enable receipt
            // handling, and that option is read anew on every call.
            service.observeMessageReceipt(messageReceiptObserver, register)
        }
    }
}
