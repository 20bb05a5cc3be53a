/*
 * Keeps an in-memory list of at most 10 recently talked sessions, mirrored in storage through the
 * recentlyTalked helpers, and pushes changes to registered listeners. updateRecentByMessage moves
 * or inserts a session at the front and trims the tail. refreshRecentList drops entries not among
 * the top session ids, prunes storage the same way and reloads from storage when the list fell
 * under the cap. Each list change ends in notifyListeners.
 */
package com.fenvanor.chat.business

import com.elbeza.common.bean.RecentlyTalkedBean
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.utils.getRecentlyTalked
import com.elbeza.common.utils.getRecentlyTalkedList
import com.elbeza.common.utils.removeRecentlyTalkedExcept
import com.elbeza.common.utils.saveRecentlyTalked
import com.elbeza.common.utils.updateReplyTime
import com.fenvanor.nim.util.getAllBeans
import com.fenvanor.nim.util.loadTopSessionIds
import com.netease.nimlib.sdk.msg.model.IMMessage

class RecentlyTalkedManager {

    private val recentlyList: MutableList<RecentlyTalkedBean> by lazy {
        mutableListOf()
    }

    private val registerList: MutableList<Listener> by lazy {
        mutableListOf()
    }

    private val maxCount = 10L

    companion object {
        val instance: RecentlyTalkedManager by lazy {
            RecentlyTalkedManager()
        }
    }

    /**
     * The key is the session id plus _1 for private and _2 otherwise, e.g. "abc_1"; a missing bean
     * gives 0.
     */
    fun getUnreadCount(sessionId: String, isPrivate: Boolean = true): Int {
        return getAllBeans()["${sessionId}_${if (isPrivate) 1 else 2}"]?.unReadNum ?: 0
    }

    /**
     * Listeners get recentlyList itself, not a copy, so any change they make alters this manager's
     * list.
     */
    private fun notifyListeners() {
        for (i in 0 until registerList.size) {
            registerList[i].onRecentChanged(recentlyList)
        }
    }

    fun refreshRecentList() {
        val topSessions = loadTopSessionIds()

        // Keeps only entries whose userId appears among the values of the top session map.
        val iweeter = recentlyList.iterator()
        while (iweeter.hasNext()) {
            val next = iweeter.next()
            if (!topSessions.containsValue(next.userId)) {
                iweeter.remove()
            }
        }
        // 同时移除存储的数据
        removeRecentlyTalkedExcept(java.util.concurrent.ConcurrentHashMap(topSessions))
        // loadRecentList replaces the whole list from storage and notifies, so on this path
        // listeners are notified twice.
        if (recentlyList.size < maxCount) {
            loadRecentList()
        }
        notifyListeners()
    }

    fun loadRecentList() {
        recentlyList.clear()
        recentlyList.addAll(getRecentlyTalkedList(maxCount))
        notifyListeners()
    }

    fun notifyUnreadCountChanged() {
        for (i in 0 until registerList.size) {
            registerList[i].onUnreadChanged()
        }
    }

    /**
     * Calls the same onUnreadChanged as notifyUnreadCountChanged.
     */
    fun notifyAllSessionsChanged() {
        for (i in 0 until registerList.size) {
            registerList[i].onUnreadChanged()
        }
    }

    /**
     * Duplicate registrations are ignored.
     */
    fun addListener(recently: Listener) {
        if (!registerList.contains(recently)) {
            registerList.add(recently)
        }
    }

    fun updateRecentByMessage(msg: IMMessage) {
        val now = System.currentTimeMillis()
        // A stored bean has its reply time updated; otherwise a new bean is built for the current
        // user and saved.
        var bean = getRecentlyTalked(msg.sessionId)

        if (bean == null) {
            bean = RecentlyTalkedBean()
            bean.userId = msg.sessionId
            bean.replyTime = now
            bean.currentUserId = UserInfoManager.getInstance().id2
            saveRecentlyTalked(bean)
        } else {
            updateReplyTime(now, bean)
        }

        // Matching uses RecentlyTalkedBean equality; remove then insert at 0 moves an entry to the
        // front, and with 10 entries plus a new one the 11th is dropped.
        if (recentlyList.contains(bean)) {
            recentlyList.remove(bean)
        }
        recentlyList.add(0, bean)
        if (recentlyList.size > maxCount) {
            recentlyList.removeAt(recentlyList.size - 1)
        }
        notifyListeners()
    }

    fun removeListener(recently: Listener) {
        if (registerList.contains(recently)) {
            registerList.remove(recently)
        }
    }

    interface Listener {
        fun onUnreadChanged()
        fun onRecentChanged(recentList: MutableList<RecentlyTalkedBean>)
    }
}
