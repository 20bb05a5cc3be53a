package com.fenvanor.chat.adapter.msg

import com.elbeza.common.utils.UserSettingsUtil
import com.elbeza.common.utils.gotoPersonInfoActivity
import com.fenvanor.chat.bean.ChatMsgBean

private class NavigateToRoute(
    private val bean: ChatMsgBean,
    private val adapter: MsgAdapter,
) : () -> Unit {
    private fun navigateToRoute() {
        if (bean.type == 2 && adapter.sessionId != UserSettingsUtil.getSystemId() && adapter.sessionId != UserSettingsUtil.getActivityAideId()) {
            gotoPersonInfoActivity(adapter.sessionId)
        }
    }

    override fun invoke() {
        navigateToRoute()
    }
}
