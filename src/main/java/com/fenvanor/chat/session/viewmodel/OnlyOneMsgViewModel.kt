package com.fenvanor.chat.session.viewmodel

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.GitBean
import com.elbeza.common.bean.GlobalConfigBean
import com.elbeza.common.bean.IntimacyUpgradeBean
import com.elbeza.common.bean.ObsBean
import com.elbeza.common.bean.UnLockCallOnLine
import com.elbeza.common.bean.UpdateMsgIsError
import com.elbeza.common.bean.UpdateMsgIsReSending
import com.elbeza.common.bean.UpdateMsgIsSending
import com.elbeza.common.bean.UpdateMsgIsSuccess
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.utils.gotoPicPreviewActivity
import com.elbeza.common.utils.observeMsgP2P
import com.elbeza.common.utils.removeMsgP2PObserver
import com.fenvanor.call.bean.ChatIntimacy
import com.fenvanor.call.viewmodel.ChatViewModel
import com.fenvanor.chat.R
import com.fenvanor.chat.adapter.msg.FastReplyAdapter
import com.fenvanor.chat.adapter.msg.MsgAdapter
import com.fenvanor.chat.bean.ChatEventBusBean
import com.fenvanor.chat.bean.ChatMsgBean
import com.fenvanor.chat.bean.FromHeartQuestionBean
import com.fenvanor.chat.bean.TacitMsgBean
import com.fenvanor.dialog.CenterDialog
import com.fenvanor.dialog.IntimacyDialog
import com.fenvanor.dialog.TacitDialog
import com.fenvanor.nim.util.enqueueMessage
import com.fenvanor.nim.util.getCurrentAccount
import com.fenvanor.nim.util.getMsgService
import com.fenvanor.nim.util.getMsgServiceObserve
import com.fenvanor.nim.util.isTopUser
import com.fenvanor.nim.util.playNimAudio
import com.fenvanor.nim.util.queryHistoryMessagesFrom
import com.fenvanor.nim.util.queryLatestHistoryMessages
import com.fenvanor.nim.util.queryRecentContacts
import com.fenvanor.nim.util.saveMessageAndSend
import com.fenvanor.nim.util.toSessionCode
import com.fenvanor.nim.util.toSessionType
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.File

/**
 * The private chat with one session: its message list (latest page first, older pages on demand,
 * incoming messages appended while the chat is open), sending text (1), image (2), audio (3) and
 * GIF (4) messages, the quick-reply strip, intimacy state and the actions rows ask for through
 * [MsgAdapter.OnMsgActionListener].
 */
class OnlyOneMsgViewModel : ChatViewModel(), MsgAdapter.OnMsgActionListener {

    var globalConfig: GlobalConfigBean? = null
    var feeRelation: FeeRelation? = null
    var isHasMoreMsg = false
    var unreadSessionId = ""
    var intimacy = ChatIntimacy()

    val eventTypeLiveData = MutableLiveData<String>()
    val intimacyUpgradeLiveData = MutableLiveData<IntimacyUpgradeBean>()
    val refreshTrigger = MutableLiveData<Boolean>()
    val intimacyRefreshLiveData = MutableLiveData<Boolean>()
    val intimacyLiveData = MutableLiveData<ChatIntimacy>()

    /** The GIF search results of ChatViewModel, as a property. */
    val searchResult: MutableLiveData<ObsBean>
        @JvmName("searchResultLiveData") get() = getSearchResult()

    /** The from-heart question of ChatViewModel, as a property. */
    val fromHeartQuestion: MutableLiveData<FromHeartQuestionBean>
        @JvmName("fromHeartQuestionLiveData") get() = getFromHeartQuestion()

    private val msgAdapter = MsgAdapter()
    private val msgList: MutableList<ChatMsgBean> = ArrayList()
    private val fastReplyAdapter = FastReplyAdapter(R.layout.fast_reply_adapter)
    private var fastReplyBlocked = false
    private var autoLoadHistory = false
    private var loadingHistory = false
    private var sessionId = ""
    private var sessionType = 1
    private var inputType = ""
    private var messageList: RecyclerView? = null
    private var fastReplyList: RecyclerView? = null
    private var nextLayout: View? = null
    private val logTag = OnlyOneMsgViewModel::class.java.simpleName + "Class"

    private val incomingObserver = Observer<List<IMMessage>> { messages ->
        val mine = messages.filter { it.sessionId == sessionId }
        if (mine.isNotEmpty()) {
            appendMessages(mine)
            if (autoLoadHistory) markMsgsRead()
        }
        refreshNextUnread()
    }

    /**
     * What other screens post for this chat: a phrase picked for it goes out, cleared history empties the list,
     * the heart-throb page's tasks open the call dialog, the gift panel or the more panel (eventTypeLiveData),
     * the server's unlock of the call-invite entry (IM cmd 20) loads the intimacy again.
     */
    private val p2pObserver = androidx.lifecycle.Observer<ChatEventBusBean> { bean ->
        when (bean.type) {
            "sendPhrase" -> if (bean.sessionId == sessionId) sendMsg(1, bean.data, null)
            UpdateMsgIsSending, UpdateMsgIsSuccess, UpdateMsgIsReSending, UpdateMsgIsError ->
                if (bean.sessionId == sessionId) refreshMessage(bean.uuid)
            "clearHistoryMsg" -> if (bean.sessionId == sessionId) {
                msgList.clear()
                msgAdapter.setList(ArrayList(msgList))
            }
            "showCallDialog", "showGiftDialog", "showMoreView" -> eventTypeLiveData.value = bean.type
            UnLockCallOnLine -> if (bean.sessionId == sessionId) requestIntimacy()
        }
    }

    /** While true, the audio button replaces the text input and the quick-reply strip hides. */
    val isFastReplyBlocked: Boolean
        get() = fastReplyBlocked

    fun setFastReplyBlocked(blocked: Boolean) {
        fastReplyBlocked = blocked
    }

    fun getMsgAdapter(): MsgAdapter = msgAdapter

    fun getMsgList(): MutableList<ChatMsgBean> = msgList

    fun getLogTag(): String = logTag

    fun initChat(
        fragment: Fragment,
        sessionId: String,
        sessionType: Int,
        messageList: RecyclerView,
        fastReplyList: RecyclerView,
        nextLayout: View,
        gifList: RecyclerView,
        inputType: String
    ) {
        this.sessionId = sessionId
        this.sessionType = sessionType
        this.inputType = inputType
        this.messageList = messageList
        this.fastReplyList = fastReplyList
        this.nextLayout = nextLayout
        msgAdapter.sessionId = sessionId
        msgAdapter.listener = this
        messageList.layoutManager = LinearLayoutManager(fragment.requireContext())
        messageList.adapter = msgAdapter
        fastReplyList.layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
        fastReplyList.adapter = fastReplyAdapter
        fastReplyAdapter.setItemClickListener { _, text -> sendMsg(1, text, null) }
        gifList.layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
        getStringListResult().observe(fragment) { body ->
            fastReplyAdapter.setData(body?.data ?: emptyList())
            refreshFastReply()
        }
        requestStringList()
        getMsgServiceObserve()?.observeReceiveMessage(incomingObserver, true)
        observeMsgP2P(p2pObserver)
        queryLatestHistoryMessages(sessionId, sessionType, PAGE_SIZE) { _, result, _, _ ->
            msgList.clear()
            result?.sortedBy { it.time }?.forEach { msgList.add(ChatMsgBean(1, it)) }
            msgAdapter.setList(ArrayList(msgList))
            scrollToBottomDelayed(0L)
            markMsgsRead()
        }
        refreshNextUnread()
        requestIntimacy()
    }

    /** Loads the page before the oldest message shown; callback gets (found, messages, code, error). */
    fun loadMoreHistory(callback: (Boolean, List<IMMessage>?, Int?, Throwable?) -> Unit) {
        if (loadingHistory) return
        val oldest = msgList.firstOrNull { it.imMessage != null }?.imMessage ?: return callback(false, null, 200, null)
        loadingHistory = true
        queryHistoryMessagesFrom(sessionId, sessionType, PAGE_SIZE, oldest) { success, result, code, e ->
            loadingHistory = false
            val older = result?.filter { it.uuid != oldest.uuid }?.sortedBy { it.time }.orEmpty()
            if (older.isNotEmpty()) {
                msgList.addAll(0, older.map { ChatMsgBean(1, it) })
                msgAdapter.setList(ArrayList(msgList))
                (messageList?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(older.size, 0)
            }
            callback(success && older.isNotEmpty(), older, code ?: 200, e)
        }
    }

    /** type 1 text, 2 image path, 3 audio path (extra: duration in ms), 4 GIF (extra: GitBean.GifOrigin). */
    fun sendMsg(type: Int, content: String, extra: Any?) {
        val sessionTypeEnum = toSessionType(sessionType)
        val message: IMMessage = when (type) {
            2 -> MessageBuilder.createImageMessage(sessionId, sessionTypeEnum, File(content), File(content).name)
            3 -> MessageBuilder.createAudioMessage(sessionId, sessionTypeEnum, File(content), (extra as? Long) ?: 0L)
            4 -> MessageBuilder.createTextMessage(sessionId, sessionTypeEnum, content).also { msg ->
                (extra as? GitBean.GifOrigin)?.let { gif ->
                    msg.remoteExtension = hashMapOf<String, Any>("kChatNimGif" to GsonUtils.toJson(gif))
                }
            }
            else -> MessageBuilder.createTextMessage(sessionId, sessionTypeEnum, content)
        }
        appendMessages(listOf(message))
        saveMessageAndSend(message, 1)
    }

    /** Shows the quick replies unless the audio input is on or there are none. */
    fun refreshFastReply() {
        fastReplyList?.visibility =
            if (!fastReplyBlocked && fastReplyAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun scrollToBottomDelayed(delayMs: Long) {
        val list = messageList ?: return
        list.postDelayed({
            if (msgAdapter.itemCount > 0) list.scrollToPosition(msgAdapter.itemCount - 1)
        }, delayMs)
    }

    fun setAutoLoadHistory(enabled: Boolean) {
        autoLoadHistory = enabled
    }

    fun markMsgsRead() {
        if (sessionId.isEmpty()) return
        getMsgService()?.clearUnreadCount(sessionId, toSessionType(sessionType))
        refreshNextUnread()
    }

    /** Asks the backend who pays in the chat with sessionId, keeps it in feeRelation and calls block once known. */
    fun requestFeeRelation(sessionId: String, block: () -> Unit) {
        requestAndNotifyLimit(this,
            ApiClient.createService(chat.network.api.ApiService::class.java).feeRelation(sessionId),
            object : ResponseCallback<BaseRequestBody<FeeRelation>> {
                override fun onSuccess(response: BaseRequestBody<FeeRelation>?) {
                    response?.data?.let {
                        feeRelation = it
                        block()
                    }
                }

                override fun onFailure(code: Int, message: String?) {
                }
            })
    }

    fun showTacitDialog() {
        loadTacit()
        eventTypeLiveData.value = "showTacitDialog"
    }

    fun showIntimacyDialog(fragmentManager: FragmentManager) {
        // The dialog reads the other user's id from its "yx_uid" argument.
        IntimacyDialog().apply { arguments = android.os.Bundle().apply { putString("yx_uid", sessionId) } }
            .show(fragmentManager, IntimacyDialog::class.java.simpleName)
    }

    fun release() {
        getMsgServiceObserve()?.observeReceiveMessage(incomingObserver, false)
        removeMsgP2PObserver(p2pObserver)
        messageList = null
        fastReplyList = null
        nextLayout = null
        setPlayPosition(-1)
    }

    override fun onMsgAction(action: Int, position: Int, bean: ChatMsgBean, extra: Any?) {
        val message = bean.imMessage ?: return
        when (action) {
            2 -> { // resend a failed message
                enqueueMessage(message)
            }

            6 -> RemoveMessageFromListAction(this, message).invoke()
            7 -> MarkReadFromHeartAction(message, bean, this, position).invoke(true)
            8 -> (extra as? TacitMsgBean)?.let { pick -> // the quiz's result takes its place
                answerQuestion(pick.msgId, pick.questionLogId, pick.toAnswer, pick.fromUserId) {
                    RemoveMessageFromListAction(this, message).invoke()
                }
            }
            9 -> if (message.msgType == MsgTypeEnum.audio) playVoice(message, position)
                else (message.attachment as? ImageAttachment)?.let { gotoPicPreviewActivity(it.path ?: it.url, 0) }
            10 -> {
                val dialog = CenterDialog()
                val items = arrayListOf<Any>(R.string.chat_copy)
                if (message.direct == MsgDirectionEnum.Out) items.add(R.string.chat_return_send)
                dialog.setItems(items)
                dialog.setListener(MessageActionListener(message, this, msgList.indexOf(bean)))
                com.elbeza.common.BaseApplication.getInstance().currentActivity?.let {
                    dialog.show(it.supportFragmentManager, "CenterDialog")
                }
            }
        }
    }

    private fun playVoice(message: IMMessage, position: Int) {
        val audio = message.attachment as? AudioAttachment
        val updater = VoiceAnimationUpdater(this, position)
        playNimAudio(com.elbeza.common.BaseApplication.getInstance(), audio?.url, audio?.path, audio?.path, audio?.url) { playing ->
            updater.invoke(playing)
        }
    }

    private fun appendMessages(messages: List<IMMessage>) {
        val known = msgList.mapNotNull { it.imMessage?.uuid }.toHashSet()
        val fresh = messages.filter { it.uuid !in known }
        if (fresh.isEmpty()) return
        msgList.addAll(fresh.map { ChatMsgBean(1, it) })
        msgList.sortWith(MessageTimeComparator())
        msgAdapter.setList(ArrayList(msgList))
        scrollToBottomDelayed(0L)
    }

    private fun refreshMessage(uuid: String?) {
        val index = msgList.indexOfFirst { it.imMessage?.uuid == uuid }
        if (index >= 0) msgAdapter.notifyItemChanged(index)
    }

    /**
     * The next other session with unread messages, for the "next unread" button, from NIM's recent
     * sessions (pinned first, then newest): the contact list is not rebuilt while the main screen is away.
     */
    private fun refreshNextUnread() {
        queryRecentContacts(null, 100) { _, results, _, _ ->
            unreadSessionId = results.orEmpty().sortedByDescending { it.contactId.isTopUser() }.firstOrNull {
                toSessionCode(it.sessionType) == 1 && it.contactId != sessionId && it.unreadCount > 0
            }?.contactId ?: ""
            nextLayout?.visibility = if (unreadSessionId.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun requestIntimacy() {
        requestAndNotifyLimit(this,
            ApiClient.createService(chat.network.api.ApiService::class.java).chatIntimacy(sessionId),
            object : ResponseCallback<BaseRequestBody<ChatIntimacy>> {
                override fun onSuccess(response: BaseRequestBody<ChatIntimacy>?) {
                    response?.data?.let {
                        intimacy = it
                        intimacyLiveData.postValue(it)
                    }
                }

                override fun onFailure(code: Int, message: String?) {
                    intimacyRefreshLiveData.postValue(true)
                }
            })
    }

    /** Who pays in this chat: bind is true once the pair has a fee relation. */
    class FeeRelation {
        var bind: Boolean = false
        var isSelfPayer: Boolean = false
    }

    companion object {
        private const val PAGE_SIZE = 20

        /** Position of the voice message playing, -1 for none. */
        private var playingPosition = -1

        @JvmStatic
        fun getPlayPosition(): Int = playingPosition

        @JvmStatic
        fun setPlayPosition(position: Int) {
            playingPosition = position
        }
    }
}
