package com.fenvanor.chat.bean

import java.io.Serializable

/**
 * Event posted on the private-chat channel (MessageBus.postMsgP2P). type names the event
 * ("sendPhrase", "clearHistoryMsg", "updateMsgIsSuccess", "showGiftDialog", ...); the other fields
 * are filled as that event needs.
 */
class ChatEventBusBean : Serializable {
    var type: String = ""
    var data: String = ""
    var sessionId: String = ""
    var uuid: String = ""
}
