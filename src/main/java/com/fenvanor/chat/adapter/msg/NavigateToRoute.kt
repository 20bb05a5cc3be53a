/*
 * When invoked, opens the person info screen for the adapter's sessionId. This happens only for a
 * type-2 bean in a session that is neither the system ID nor the activity-aide ID.
 */
package com.fenvanor.chat.adapter.msg

import com.elbeza.common.utils.getActivityAideId
import com.elbeza.common.utils.getSystemId
import com.elbeza.common.utils.gotoPersonInfoActivity
import com.fenvanor.chat.bean.ChatMsgBean

private class NavigateToRoute(
    private val bean: ChatMsgBean,
    private val adapter: MsgAdapter,
) : () -> Unit {
    private fun navigateToRoute() {
        if (bean.type == 2 && adapter.sessionId != getSystemId() && adapter.sessionId != getActivityAideId()) {
            gotoPersonInfoActivity(adapter.sessionId)
        }
    }

    override fun invoke() {
        navigateToRoute()
    }
}
