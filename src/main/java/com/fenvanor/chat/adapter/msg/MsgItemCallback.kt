/*
 * Declares four callbacks, each receiving the IMMessage for read, retry, click and long-click
 * events.
 */
package com.fenvanor.chat.adapter.msg

import com.netease.nimlib.sdk.msg.model.IMMessage

interface MsgItemCallback {
    fun onMsgRead(msg: IMMessage)

    fun onMsgRetry(msg: IMMessage)

    fun onMsgClick(msg: IMMessage)

    fun onMsgLongClick(msg: IMMessage)
}
