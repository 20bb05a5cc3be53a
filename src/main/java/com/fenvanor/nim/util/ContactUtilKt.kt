@file:JvmName("ContactUtilKt")

package com.fenvanor.nim.util

import android.content.Context
import android.widget.ImageView
import com.elbeza.common.BaseApplication
import com.elbeza.common.bean.MsgEventBus
import com.elbeza.common.config.EventKeys
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.bean.MsgRecentBean
import com.elbeza.common.bean.UpdateMsgUnReadNum
import com.elbeza.common.utils.postMsgFragment
import com.elbeza.common.utils.sendMainEventGlobal
import com.elbeza.common.utils.getActivityAideId
import com.elbeza.common.utils.getSystemId
import com.fenvanor.chat.R
import com.fenvanor.chat.business.RecentlyTalkedManager
import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * The contact (recent session) list kept in memory: one MsgRecentBean per "account_sessionType"
 * key, the sessions pinned on top (stored in preferences), and the unread totals the main tab
 * shows. The official account, the event helper and the visitor entry have fixed session ids.
 */

private const val TOP_PREFS = "contact_top_sessions"
private const val VISITOR_SESSION_ID = "visitor"

private val allBeans = HashMap<String, MsgRecentBean>()
private val selfBean = MsgRecentBean()
private val visitorBean = MsgRecentBean().apply { sessionId = VISITOR_SESSION_ID }

@Volatile
private var canUpdate = true
private var pendingBean: MsgRecentBean? = null
private var lastTotalUnRead = -1

fun getOfficialSessionId(): String = getSystemId()

fun getSystemAccount(): String = getSystemId()

fun getEventSessionId(): String = getActivityAideId()

fun getVisitorSessionId(): String = VISITOR_SESSION_ID

fun getAllBeans(): HashMap<String, MsgRecentBean> = allBeans

fun getSelfBean(): MsgRecentBean = selfBean

fun getVisitorBean(): MsgRecentBean = visitorBean

/** The session to open once the main screen is ready (set from a push); read once. */
fun getPendingBean(): MsgRecentBean? {
    val bean = pendingBean
    pendingBean = null
    return bean
}

fun setPendingBean(bean: MsgRecentBean?) {
    pendingBean = bean
}

/** While false (main screen in the background) the list is not rebuilt. */
fun setCanUpdate(update: Boolean) {
    canUpdate = update
}

fun resetContacts() {
    allBeans.clear()
    selfBean.unReadNum = 0
    visitorBean.unReadNum = 0
    pendingBean = null
    lastTotalUnRead = -1
}

fun getTotalUnReadNum(): Int {
    var total = selfBean.unReadNum + visitorBean.unReadNum
    allBeans.values.forEach { total += it.unReadNum }
    return total
}

/**
 * Tells the "Recent chats" strip to redraw its unread badges from the sessions' counts, then
 * recounts the unread total; when it changed (or force is set) the message tab is told through
 * a "unReadChange" event carrying the new total, and the main screen's badge through
 * "updateMsgUnReadNum".
 */
fun checkUnReadChange(force: Boolean) {
    RecentlyTalkedManager.instance.notifyUnreadCountChanged()
    val total = getTotalUnReadNum()
    if (force || total != lastTotalUnRead) {
        lastTotalUnRead = total
        postMsgFragment(MsgEventBus().apply {
            type = "unReadChange"
            data = total.toString()
        })
        sendMainEventGlobal(UpdateMsgUnReadNum)
    }
}

/**
 * Makes the list mirror NIM's recent P2P sessions: one bean per session with its newest message
 * (preview text, time, send/read state) and unread count; sessions NIM no longer has leave the list.
 */
fun syncRecentContacts(contacts: List<RecentContact>?) {
    val context = BaseApplication.getInstance()
    val keys = HashSet<String>()
    contacts?.filter { toSessionCode(it.sessionType) == 1 }?.forEach { rc ->
        val key = "${rc.contactId}_1"
        keys.add(key)
        val bean = allBeans.getOrPut(key) { MsgRecentBean() }
        val msg = rc.recentMessageId?.let { getMessagesByMsgId(it)?.firstOrNull() }
        bean.sessionId = rc.contactId
        bean.sessionType = 1
        bean.recentContact = rc
        bean.iMMessage = msg
        bean.msgId = rc.recentMessageId ?: ""
        bean.fromAccount = rc.fromAccount ?: ""
        bean.unReadNum = rc.unreadCount
        bean.time = rc.time
        bean.msgContent = if (msg != null) MsgParsingUtil.buildContactContent(context, msg).content else ""
        bean.isRead = msg?.isRemoteRead ?: false
    }
    allBeans.keys.retainAll(keys)
}

/** Sessions for the list: pinned ones first, then the newest first. */
fun getDisplayList(): ArrayList<MsgRecentBean> {
    val top = loadTopSessionIds()
    val list = ArrayList(allBeans.values)
    list.forEach { it.isTop = top.containsKey(it.sessionId) }
    list.sortWith(compareByDescending<MsgRecentBean> { it.isTop }.thenByDescending { it.time })
    return list
}

/** Refreshes the top flags and the unread total, unless updates are paused. */
fun tryUpdateContacts() {
    if (!canUpdate) return
    getDisplayList()
    checkUnReadChange(false)
}

private fun topPrefs() =
    BaseApplication.getInstance().getSharedPreferences(TOP_PREFS, Context.MODE_PRIVATE)

/** Pinned sessions: session id → session id. */
fun loadTopSessionIds(): HashMap<String, String> {
    val map = HashMap<String, String>()
    topPrefs().all.keys.forEach { map[it] = it }
    return map
}

fun String?.isTopUser(): Boolean = !this.isNullOrEmpty() && topPrefs().contains(this)

/** Pins or unpins sessionId; callback gets whether the change was stored. */
fun updateTopList(isTop: Boolean, sessionId: String?, callback: (Boolean) -> Unit) {
    if (sessionId.isNullOrEmpty()) {
        callback(false)
        return
    }
    val editor = topPrefs().edit()
    if (isTop) editor.putString(sessionId, sessionId) else editor.remove(sessionId)
    val ok = editor.commit()
    allBeans["${sessionId}_1"]?.isTop = isTop
    callback(ok)
}

/** Clears this account's chat history (local and server) and its list entry's preview. */
fun String?.clearChatHistory() {
    if (this.isNullOrEmpty()) return
    clearChattingHistory(this)
    allBeans["${this}_1"]?.apply {
        msgContent = ""
        msgId = ""
        unReadNum = 0
    }
}

fun String?.getIntimacyText(): String = getIntimacy(this)

fun ImageView.loadUserAvatarByAccount(account: String?) = loadUserAvatar(account)

@JvmName("loadUserAvatarOf")
fun loadUserAvatarByAccount(imageView: ImageView, account: String?) = imageView.loadUserAvatar(account)

fun ImageView.loadLoveLevelImage(account: String?, block: (String) -> Unit) = loadLoveLevel(account, block)

@JvmName("loadLoveLevelImageOf")
fun loadLoveLevelImage(imageView: ImageView, account: String?, block: (String) -> Unit) =
    imageView.loadLoveLevel(account, block)

/** Asks, then marks every session read. */
fun showClearUnReadDialog() {
    ChatUtil.showCommitDialog(null, R.string.one_all_read, null, null, booleanArrayOf(true)) { sure ->
        if (sure) {
            clearAllUnreadCount()
            allBeans.values.forEach { it.unReadNum = 0 }
            checkUnReadChange(true)
        }
    }
}

/** Asks, then deletes every session with its history. */
fun showDeleteAllDialog() {
    ChatUtil.showCommitDialog(null, R.string.clear_all_history_msg, null, null, booleanArrayOf(true)) { sure ->
        if (sure) {
            ArrayList(allBeans.values).forEach {
                deleteRecentContactLocalAndRemote(it.sessionId, it.sessionType)
                clearChattingHistory(it.sessionId)
            }
            allBeans.clear()
            checkUnReadChange(true)
            // The message list refreshes from NIM on this event (NIM reports no deleted sessions to it).
            BusLiveDataRegistry.getInstance().getLiveData<Any>(EventKeys.REFRESH_CONTACTS_EVENT).postValue(true)
        }
    }
}

/** Deletes one account's session (local and server) and drops it from the list; callback (may be null) gets whether it was listed. */
fun deleteContact(account: String?, callback: ((Boolean) -> Unit)?) {
    if (account.isNullOrEmpty()) {
        callback?.invoke(false)
        return
    }
    deleteRecentContactLocalAndRemote(account, 1)
    val removed = allBeans.remove("${account}_1") != null
    callback?.invoke(removed)
}

/** Drops these accounts' sessions from the list and recounts the unread total. */
fun deleteContacts(accounts: List<String>?) {
    accounts?.forEach { allBeans.remove("${it}_1") }
    checkUnReadChange(false)
}

/** Whether the list is being kept up to date (the main screen is in front). */
fun isContactListActive(): Boolean = canUpdate

fun getContactList(): ArrayList<MsgRecentBean> = getDisplayList()

/**
 * Puts the given sessions into the list (append false: the list holds only these afterwards);
 * notify set recounts the unread total and tells the message tab even when it did not change.
 */
fun refreshContactList(list: List<MsgRecentBean>?, append: Boolean, notify: Boolean) {
    val beans = ArrayList(list ?: emptyList())
    if (!append) allBeans.clear()
    beans.forEach { allBeans["${it.sessionId}_${it.sessionType}"] = it }
    checkUnReadChange(notify)
}
