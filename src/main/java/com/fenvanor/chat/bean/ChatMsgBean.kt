package com.fenvanor.chat.bean

import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.Serializable

/**
 * One row of the private-chat list: type 1 is a chat message carried in imMessage, other types
 * are rows the list adds itself (2: a notice row that links elsewhere).
 */
class ChatMsgBean @JvmOverloads constructor(
    var type: Int = 1,
    var imMessage: IMMessage? = null,
) : Serializable
