package com.fenvanor.nim.event

import com.elbeza.common.bean.UserOnLine
import com.fenvanor.nim.util.findUserOnLine
import com.fenvanor.nim.util.queryUserInfoFromServer
import java.util.concurrent.ConcurrentHashMap

/**
 * 统一的在线状态：keeps each contact's last known online flag. A state is read from the user
 * cache (UserOnLine.online) and refreshed from the server on request.
 */
object OnlineStateEventManager {

    private val states = ConcurrentHashMap<String, Boolean>()

    @Volatile
    private var initialized = false

    @JvmStatic
    fun init() {
        states.clear()
        initialized = true
    }

    /** Last known state: from the map, else from the user cache; false when unknown. */
    @JvmStatic
    fun isOnline(account: String?): Boolean {
        if (account.isNullOrEmpty()) return false
        states[account]?.let { return it }
        val user: UserOnLine = findUserOnLine(account) ?: return false
        states[account] = user.online
        return user.online
    }

    /** Asks the server (user/user/infos) for the user and records its online flag. */
    @JvmStatic
    fun requestState(account: String?) {
        if (!initialized || account.isNullOrEmpty()) return
        queryUserInfoFromServer(account) { users ->
            users?.firstOrNull()?.let { states[account] = it.online }
        }
    }
}
