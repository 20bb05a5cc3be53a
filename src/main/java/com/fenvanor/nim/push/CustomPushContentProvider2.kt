package com.fenvanor.nim.push

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Push text and payload for outgoing messages. Text messages keep the SDK's own push text
 * (null); other kinds get a short summary. The payload names the session, so a tap on the
 * notification can open that chat.
 */
class CustomPushContentProvider2 : CustomPushContentProvider {

    override fun getPushContent(message: IMMessage?): String? {
        return when (message?.msgType) {
            null, MsgTypeEnum.text -> null
            MsgTypeEnum.image -> "[图片]"
            MsgTypeEnum.audio -> "[语音]"
            MsgTypeEnum.video -> "[视频]"
            MsgTypeEnum.location -> "[位置]"
            MsgTypeEnum.file -> "[文件]"
            else -> "[消息]"
        }
    }

    override fun getPushPayload(message: IMMessage?): Map<String, Any>? {
        message ?: return null
        val payload = HashMap<String, Any>()
        payload["sessionId"] = message.fromAccount ?: message.sessionId ?: ""
        payload["sessionType"] = message.sessionType?.value ?: 0
        return payload
    }
}
