/*
 * Decides whether incoming messages raise a forced in-app message banner, and shows or removes the
 * voice answering notice. setMainInit sets lastMainTime as a baseline; checkMsg scans each batch,
 * applies love-heart updates, picks the first newer message with content and unread messages,
 * fetches the sender's profile and passes a MsgForeBean to showMsgForcePlugin. That function
 * suppresses the banner or stores bean and plugin in MsgForceHolder, which resumeMsgForcePlugin
 * reads later. checkMsg does nothing until the callback started by setMainInit(true) sets a
 * non-zero baseline.
 */
@file:JvmName("MsgDialogUtilKt")
package com.fenvanor.nim.util

import android.text.TextUtils
import com.elbeza.common.BaseApplication
import com.elbeza.common.bean.UserOnLine
import com.elbeza.common.config.AppConfig
import com.elbeza.common.config.GlobalConfigManager
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.SpeedDatingUtils
import com.elbeza.common.utils.getSystemId
import com.elbeza.common.utils.fromJson
import com.fenvanor.call.CallActivity
import com.fenvanor.call.business.CallManager
import com.fenvanor.chat.ContactsFragment
import com.fenvanor.chat.OnlyOneActivity
import com.fenvanor.chat.bean.MsgForeBean
import com.fenvanor.chat.bean.UpdateLoveHeartBean
import com.fenvanor.chat.bean.VoiceAnsweringForeBean
import com.fenvanor.chat.session.fragment.OnlyOneFragment
import com.fenvanor.plugin.MsgForcePutPlugin
import com.fenvanor.plugin.VoiceAnsweringForcePutPlugin
import com.fenvanor.util.MsgForceHolder
import com.fenvanor.util.VoiceAnsweringHolder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Rules are checked in order and the first match suppresses: open one-to-one chat with this
 * account, ongoing call with it, sender is the current account, blank content, sessionCount 3 with
 * ContactsFragment resumed on tab 0, or speed dating. A suppressed bean is cleared from
 * MsgForceHolder, so a later resume shows nothing.
 */
private fun showMsgForcePlugin(bean: MsgForeBean) {
    val activity = BaseApplication.getInstance().currentActivity
    val data = CallManager.getInstance().getCallData()
    if (activity is OnlyOneActivity && OnlyOneFragment.getCurrentSessionId() == bean.account) {
        logDebug(tag, "showMsgForcePutPluginA1:" + bean.content)
        MsgForceHolder.bean = null
    } else if (data != null && bean.account == data.otherUserInfo?.userId) {
        logDebug(tag, "showMsgForcePutPluginA1:" + bean.content)
        MsgForceHolder.bean = null
    } else if (bean.account == getCurrentAccount()) {
        logDebug(tag, "showMsgForcePutPluginA1:" + bean.content)
        MsgForceHolder.bean = null
    } else if (bean.content.trim() == "") {
        logDebug(tag, "showMsgForcePutPluginA1:" + bean.content)
        MsgForceHolder.bean = null
    } else if (BaseApplication.sessionCount == 3 && ContactsFragment.getCurrentTab() == 0 && ContactsFragment.isResumed()
    ) {
        logDebug(tag, "showMsgForcePutPluginA1:" + bean.content)
        MsgForceHolder.bean = null
    } else if (SpeedDatingUtils.isSpeedDating) {
        logDebug(tag, "showMsgForcePutPluginA1:" + bean.content)
        MsgForceHolder.bean = null
    } else {
        logDebug(tag, "showMsgForcePutPluginA2")
        MsgForceHolder.bean = bean
        // The plugin is built once and reused until resumeMsgForcePlugin finds no stored bean and
        // drops it.
        if (MsgForceHolder.plugin == null) {
            MsgForceHolder.plugin = MsgForcePutPlugin()
        }
        MsgForceHolder.plugin?.show(bean)
    }
}

/**
 * Shows the stored bean again without animation; because showMsgForcePlugin re-checks every rule,
 * a bean suppressed now is cleared. With no stored bean the plugin is dropped so the next banner
 * builds a new one.
 */
fun resumeMsgForcePlugin() {
    val msgForceBean = MsgForceHolder.bean
    if (null != msgForceBean) {
        msgForceBean.needAnim = false
        showMsgForcePlugin(msgForceBean)
    } else {
        MsgForceHolder.plugin = null
    }
}

fun checkMsg(imMessages: List<IMMessage>) {
    if (!AppConfig.isMsgTipBlocked) {
        // msgTip2 wins; the global flag is used only when msgTip2 is null.
        val flag = if (GlobalConfigManager.getInstance().msgTip2 != null) {
            GlobalConfigManager.getInstance().msgTip2
        } else {
            GlobalConfigManager.getFlag()
        }
        // A zero baseline means no server time has arrived yet or setMainInit(false) reset it, so
        // no banner is chosen.
        if (flag && lastMainTime != 0L) {
            var msg: IMMessage? = null
            var reMsg = ""
            var contactContentBeanReMsg = CallBackContactContentBean()
            for (message in imMessages) {
                val msgTime = message.time
                logDebug(tag, "msgTime:$msgTime")
                // P2P messages whose session id equals getSystemId() carry love-heart updates;
                // this runs for each one regardless of banner selection, and parse failures are
                // logged without stopping the loop.
                if (message.remoteExtension != null
                    && message.sessionId != null
                    && message.sessionType == SessionTypeEnum.P2P
                    && message.sessionId == getSystemId()
                ) {
                    try {
                        val updateLoveHeartBean = GsonUtils.toJson(message.remoteExtension)
                            .fromJson(UpdateLoveHeartBean::class.java)
                        val loveHeartData = updateLoveHeartBean.data
                        if (loveHeartData != null
                            && !TextUtils.isEmpty(loveHeartData.loveIcon)
                            && !TextUtils.isEmpty(loveHeartData.toUserId)
                        ) {
                            updateLoveLevel(loveHeartData.toUserId, loveHeartData.loveIcon)
                        }
                    } catch (ex: Exception) {
                        ex.printException(tag)
                    }
                }
                // The first qualifying message wins, and later ones are not parsed, so
                // contactContentBeanReMsg ends up describing msg. Example with baseline 1000: a
                // message at 900 is skipped, one at 1100 with content but no unread count is
                // passed over, one at 1200 with 2 unread is chosen.
                if (reMsg.trim() == "" && msgTime > lastMainTime) {
                    contactContentBeanReMsg =
                        MsgParsingUtil.buildContactContent(
                            BaseApplication.getInstance().currentActivity, message
                        )
                    val content = contactContentBeanReMsg.content
                    if (content.trim() != "" && getUnreadCountBySessionType(
                            message.sessionId, message.sessionType
                        )
                        > 0
                    ) {
                        reMsg = content
                        msg = message
                    }
                }
            }
            if (reMsg != "" && msg != null) {
                val account: String = msg.fromAccount ?: ""
                // No banner for messages without a sender, from the system account or from the
                // event session id.
                if (account != "" && account != getSystemAccount() && account != getEventSessionId()
                ) {
                    // The banner is built only when the asynchronous profile lookup succeeds with
                    // a user; the alias is preferred unless it is an empty string.
                    getOrFetchUserOnLine(account) { success: Boolean, user: UserOnLine? ->
                        if (success && user != null) {
                            val imgUrl = user.avatar
                            val name = if (user.alias != "") user.alias else user.nickname
                            logDebug(tag, "reMsg_Content1:$reMsg")
                            if (reMsg.trim() != "") {
                                val bean = MsgForeBean()
                                bean.setContentBean(contactContentBeanReMsg)
                                bean.account = account
                                bean.imgUrl = imgUrl
                                bean.name = name
                                bean.content = reMsg
                                showMsgForcePlugin(bean)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * true requests server time asynchronously and sets the baseline in the callback, using the local
 * clock when the server returns null or 0; false resets it to 0, turning checkMsg off.
 */
fun setMainInit(valid: Boolean) {
    if (valid) {
        getServerTime { yxTime: Long?, code: Int?, throwable: Throwable? ->
            logDebug(tag, "yxTime:$yxTime")
            lastMainTime = if (yxTime != null && yxTime != 0L) {
                yxTime
            } else {
                DateFormatUtils.currentTimeMillis()
            }
            logDebug(tag, "mainTime:$lastMainTime")
        }
    } else {
        lastMainTime = 0
    }
}


/**
 * Inside CallActivity the notice is not shown and null goes to resetPluginIfNull; elsewhere every
 * call creates a new plugin and shows it with the current wall-clock time.
 */
fun showIceBreakingNotice(voiceAnsweringForeBean: VoiceAnsweringForeBean) {
    val activity = BaseApplication.getInstance().currentActivity
    if (activity is CallActivity) {
        VoiceAnsweringHolder.resetPluginIfNull(null)
        logDebug(tag,"showIceBreakingNoticePlugin--------:"+voiceAnsweringForeBean.id)
    } else {
        VoiceAnsweringHolder.resetPluginIfNull(voiceAnsweringForeBean)
        VoiceAnsweringHolder.plugin = VoiceAnsweringForcePutPlugin()
        logDebug(tag,"showIceBreakingNoticePlugin:"+voiceAnsweringForeBean.id)
        VoiceAnsweringHolder.plugin?.show(voiceAnsweringForeBean, System.currentTimeMillis())
    }
}


/**
 * Does nothing for a bean without notifyId or when no plugin exists.
 */
fun removeIceBreakingNotice(voiceAnsweringForeBean: VoiceAnsweringForeBean) {
    if (TextUtils.isEmpty(voiceAnsweringForeBean.notifyId)) {
        return
    }
    VoiceAnsweringHolder.plugin?.let {
        VoiceAnsweringHolder.dispatchVoiceAnswering(voiceAnsweringForeBean)
    }
}

/**
 * Baseline for checkMsg: only messages whose time is strictly greater are considered, and 0
 * disables banners.
 */
private var lastMainTime: Long = 0
private const val tag = "MsgDialogUtilClass"
