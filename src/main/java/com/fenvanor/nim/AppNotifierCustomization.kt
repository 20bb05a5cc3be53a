/*
 * Supplies NetEase IM notification text by parsing each message with
 * MsgParsingUtil.buildContactContent and returning the parsed content when the result is valid;
 * the nick and s arguments are ignored. An invalid result gives null for both the notification
 * content and the ticker.
 */
package com.fenvanor.nim

import android.content.Context
import com.fenvanor.nim.util.MsgParsingUtil
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization
import com.netease.nimlib.sdk.msg.model.IMMessage

class AppNotifierCustomization(private val context: Context) : MessageNotifierCustomization {
    override fun makeNotifyContent(nick: String?, message: IMMessage): String? {
        val bean = MsgParsingUtil.buildContactContent(context, message)
        return if (bean.isValid) {
            bean.content
        } else {
            null
        }
    }

    override fun makeTicker(nick: String?, message: IMMessage): String? {
        val bean = MsgParsingUtil.buildContactContent(context, message)
        return if (bean.isValid) {
            bean.content
        } else {
            null
        }
    }

    /**
     * Unlike the other two hooks, an invalid result yields an empty string here rather than null.
     */
    override fun makeRevokeMsgTip(s: String?, message: IMMessage): String? {
        val bean = MsgParsingUtil.buildContactContent(context, message)
        return if (bean.isValid) {
            bean.content
        } else {
            ""
        }
    }
}
