package com.fenvanor.nim.event

import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider as UIKitOnlineStateContentProvider

/**
 * Online-state texts for the UI kit. The simple display is a code the lists compare: "10" when
 * the contact is online, "0" otherwise (the same codes as getOnlineStatus). The detail display,
 * asked for by the chat screen, also refreshes the state from the server.
 */
class OnlineStateContentProvider : UIKitOnlineStateContentProvider {

    override fun getSimpleDisplay(account: String?): String =
        if (OnlineStateEventManager.isOnline(account)) ONLINE else OFFLINE

    override fun getDetailDisplay(account: String?): String {
        OnlineStateEventManager.requestState(account)
        return if (OnlineStateEventManager.isOnline(account)) "在线" else "离线"
    }

    companion object {
        const val ONLINE = "10"
        const val OFFLINE = "0"
    }
}
