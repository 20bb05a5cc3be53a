package com.fenvanor.chat.adapter.msg

/**
 * The message-item callback under the name the view holders use: MessageAdapter.listener is a
 * MsgItemCallback.
 */
typealias MessageListener = MsgItemCallback
