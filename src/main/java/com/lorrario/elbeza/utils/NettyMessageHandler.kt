/*
 * Receives raw Netty strings, parses them into NettyBean on the message executor and routes each
 * one by its cmd to live data, event buses, stored counts, toasts or dialogs. It also turns
 * outgoing objects into strings and passes them to ImsKit on the same executor. Parsing and
 * routing run off the main thread, so every branch that shows UI posts to the main handler, some
 * after one second. Payloads arrive as untyped data that each branch turns back into JSON and
 * parses again into the bean it needs. A cmd not listed in the when is ignored.
 */
@file:JvmName("NettyMessageHandler")

package com.lorrario.elbeza.utils

import com.alibaba.fastjson.JSON
import com.normebex.netty.bean.NettyBean
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.dialogfragment.x.LevelDialog
import com.elbeza.common.bean.MsgEventBus
import com.elbeza.common.bean.PullWiresStatusBean
import com.elbeza.common.config.CodeConstants
import com.elbeza.common.config.TaskState
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.utils.toText
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.completeMatchBus
import com.elbeza.common.utils.postMsgFragment
import com.elbeza.common.utils.postMsgP2P
import com.elbeza.common.utils.visitorChangeBus
import com.elbeza.common.utils.postString
import com.elbeza.common.utils.ThreadUtils
import com.elbeza.common.utils.putInt
import com.elbeza.common.utils.fromJson
import com.elbeza.common.utils.visitorUnReadNumKey
import com.elbeza.common.view.ToastHelper.ToastUtils
import com.fenvanor.call.bean.ChatIntimacy
import com.fenvanor.call.bean.NimCustomBean
import com.fenvanor.chat.bean.ChatEventBusBean
import com.fenvanor.chat.bean.VoiceAnsweringForeBean
import com.fenvanor.dialog.SpeedVideoDialogs
import com.fenvanor.nim.util.getCurrentAccount
import com.fenvanor.nim.util.removeIceBreakingNotice
import com.fenvanor.nim.util.updateIntimacy
import com.lorrario.elbeza.MainApplication
import com.lorrario.elbeza.business.LiveEventDispatcher
import com.lorrario.elbeza.ims.ImsKit
import com.lorrario.elbeza.ui.home.bean.RedPacketBean

import d.e.a.e.a

/**
 * 尝试接收 Netty 消息
 */
fun handleNettyMessage(msg: String?) {
    // A null message is dropped before any work is scheduled.
    msg ?: return

    ThreadUtils.getMessageExecutor().execute { dispatchNettyMessage(msg) }
}

/**
 * 接收 Netty 消息
 */
private fun dispatchNettyMessage(msg: String) {
    logDebug("NettySendOrReceiveUtilClass", "receiveAllNettyMsg:$msg")
    val nettyBean = GsonUtils.fromJsonToClass(msg, NettyBean::class.java)
    // Commands B, C, E and F are left out of this second log line; every other command is logged
    // with its full serialized bean.
    if (nettyBean.cmd != CodeConstants.CODE_B && nettyBean.cmd != CodeConstants.CODE_C
        && nettyBean.cmd != CodeConstants.CODE_E && nettyBean.cmd != CodeConstants.CODE_F) {
        logDebug("NettySendOrReceiveUtilClass", "receiveNettyBean",
            GsonUtils.toJsonSafe(nettyBean), nettyBean.cmd)
    }
    when (nettyBean.cmd) {//netty消息的cmd
        CodeConstants.CODE_D -> {//支付成功后netty通知
            MainApplication.getMainApplication().payStateLiveData.postValue(true)
        }

        CodeConstants.CODE_W -> {//更新拉线状态
            // The untyped data is turned back into JSON and read as PullWiresStatusBean, and only
            // its status is forwarded.
            val wiresStatusBean = GsonUtils.fromJsonToClass(GsonUtils.toJsonSafe(
                nettyBean.data), PullWiresStatusBean::class.java)
            val msgEventBus = MsgEventBus()
            msgEventBus.type = "updatePullWiresStatus"
            msgEventBus.data = wiresStatusBean.status
            postMsgFragment(msgEventBus)
        }

        CodeConstants.CODE_V -> {
            ToastUtils.show(toText(nettyBean.data))
        }

        CodeConstants.CODE_H -> {
            val bean = GsonUtils.toJsonSafe(nettyBean.data)
            logDebug("NettySendOrReceiveUtilClass", bean)
            // The payload is posted as a bare JSON string with no type tag.
            postString(bean)
        }

        CodeConstants.CODE_G -> {
            LiveEventDispatcher.postJsonMessage(JSON.toJSONString(nettyBean.data))
        }

        CodeConstants.CODE_I -> {
            val jsStr = JSON.toJSONString(nettyBean.data)
            val jsUnrea = JSON.parseObject(jsStr)
            // fastjson's getIntValue gives 0 when "unread" is missing, so a payload without it
            // stores and posts a count of 0.
            val unreadNum = jsUnrea.getIntValue("unread") //未读数量
            // The count is stored first, then the fragment bus gets a data-less refresh event, and
            // then visitorChangeBus carries the number itself.
            putInt(visitorUnReadNumKey,
                unreadNum)
            val msgEventBus = MsgEventBus()
            msgEventBus.type = "updateVisitorNum"
            postMsgFragment(msgEventBus)

            //更新来访列表状态
            visitorChangeBus.postValue(unreadNum)
        }

        CodeConstants.CODE_J -> {//任务完成通知
            val redPacketBean = GsonUtils.fromJsonToClass(GsonUtils.toJsonSafe(
                nettyBean.data), RedPacketBean::class.java)
            // A coin value of 0 skips both the profile refresh and the red-packet dialog.
            if (redPacketBean.coin != 0) {
                // The profile refresh runs now on the message executor, while the dialog appears
                // one second later on the main thread.
                completeTaskByRule(redPacketBean)
                ThreadUtils.getMainHandler().postDelayed({
                    showRedPacket(redPacketBean)
                }, 1000)
            }
        }

        CodeConstants.CODE_K -> {
            LiveEventDispatcher.refreshDynamicFeed()
        }

        CodeConstants.CODE_L -> {
            // 不做处理
        }

        CodeConstants.CODE_O -> {
            val voiceAnsweringForeBean =
                GsonUtils.fromJsonToClass(GsonUtils.toJsonSafe(nettyBean.data),
                    VoiceAnsweringForeBean::class.java)
            logDebug("NettySendOrReceiveUtilClass",
                "iceBreakingNotice",
                voiceAnsweringForeBean)
            ThreadUtils.getMainHandler().post { showIceBreakingNotice(voiceAnsweringForeBean) }
        }

        CodeConstants.CODE_P -> {
            val voiceAnsweringForeBean =
                GsonUtils.fromJsonToClass(GsonUtils.toJsonSafe(nettyBean.data),
                    VoiceAnsweringForeBean::class.java)
            // This command removes the ice-breaking notice that CODE_O shows.
            ThreadUtils.getMainHandler().post { showVoiceAnsweringNotice(voiceAnsweringForeBean) }
        }

        CodeConstants.CODE_Q -> {
            val forceObj = JSON.parseObject(JSON.toJSONString(nettyBean.data))
            val text = forceObj.getString("text")
            val isForce = forceObj.getBoolean("isForce")
            ThreadUtils.getMainHandler().post { setForceFlag(isForce) }
        }

        // M and N open the same dialog; showLevelDialog passes 0 for M and 1 for N.
        CodeConstants.CODE_M, CodeConstants.CODE_N -> {//等级弹窗
            ThreadUtils.getMainHandler().post { showLevelDialog(nettyBean) }
        }

        CodeConstants.CODE_R -> {
            ThreadUtils.getMainHandler().postDelayed({
                showSpecialDialog()
            }, 1000)
        }

        CodeConstants.CODE_S -> {
            completeMatchBus.postValue(true)
        }

        CodeConstants.CODE_T -> {
            val noticeBean = GsonUtils.toJsonSafe(nettyBean.data)
                .fromJson(NimCustomBean.NimUnLockCallOnLine::class.java)
            val bean = ChatEventBusBean()
            bean.type = "unLockCallOnLine"
            // The session id is the toUserId from the payload, so the P2P event targets that
            // conversation.
            bean.sessionId = noticeBean.toUserId
            postMsgP2P(bean)
        }

        CodeConstants.CODE_U -> {//亲密度
            val beanJson = GsonUtils.toJsonSafe(nettyBean.data)
            val noticeBean = beanJson.fromJson(ChatIntimacy::class.java)
            // The update runs only when the sender is the current account and the target is
            // someone else: uid=me with toUid=other updates other, while uid=toUid=me or uid=other
            // is skipped.
            if (noticeBean.uid == getCurrentAccount() && noticeBean.toUid != getCurrentAccount()) {
                updateIntimacy(noticeBean.toUid, noticeBean.intimacy, noticeBean.intimacy_)
            }
        }
    }
}

private fun showRedPacket(redPacketBean: RedPacketBean?) {
    DialogHelper.showRedPacketDialog(redPacketBean)
}

private fun showIceBreakingNotice(voiceAnsweringForeBean: VoiceAnsweringForeBean) {
    com.fenvanor.nim.util.showIceBreakingNotice(voiceAnsweringForeBean)
}

private fun showVoiceAnsweringNotice(voiceAnsweringForeBean: VoiceAnsweringForeBean) {
    removeIceBreakingNotice(voiceAnsweringForeBean)
}

private fun setForceFlag(isForce: Boolean) {
    val baseApplication = BaseApplication.getInstance()
    baseApplication.onLoginStateChanged(isForce)
}

private fun showLevelDialog(nettyBean: NettyBean) {
    val str = JSON.toJSONString(nettyBean.data)
    // Only a string that looks like a JSON object is parsed: {"uid":"1"} passes, while a JSON
    // array or a quoted string is skipped.
    if (str.contains("{") && str.endsWith("}")) {
        val jsonObject = JSON.parseObject(str)
        val currentLevel = jsonObject.getIntValue("currentLevel")
        val uid = jsonObject.getString("uid")
        val levelUrl = jsonObject.getString("levelUrl")
        // The dialog is shown only when the payload's uid matches the logged-in user's id2.
        if (UserInfoManager.getInstance().id2 == uid) {
            // The dialog is attached to the activity that is current at the time the main handler
            // runs this.
            LevelDialog.show(BaseApplication.getInstance().currentActivity.supportFragmentManager,
                if (nettyBean.cmd == CodeConstants.CODE_M) 0 else 1,
                currentLevel,
                levelUrl)
        }
    }
}

private fun showSpecialDialog() {
    SpeedVideoDialogs.showVideoSpeedShortGoldDialog()
}

private fun completeTaskByRule(redPacketBean: RedPacketBean) {
    val ruleType = redPacketBean.ruleType
    // Each known rule type triggers one profile refresh with an empty argument; any other ruleType
    // changes nothing.
    if (ruleType == TaskState.COMPLETE_INFO.taskCode) {
        UserInfoManager.getInstance().updateBasicInformation("")
    } else if (ruleType == TaskState.COMPLETE_ALBUM.taskCode) {
        UserInfoManager.getInstance().updatePhotoAlbum("")
    } else if (ruleType == TaskState.COMPLETE_AUDIO_SIGN.taskCode) {
        UserInfoManager.getInstance().updateAudioSign("")
    } else if (ruleType == TaskState.COMPLETE_VIDEO.taskCode) {
        UserInfoManager.getInstance().updateCoverVideo("")
    }
}

/**
 * 尝试发送 Netty 消息
 */
fun sendNettyMessage(content: Any?) {
    // Null content is dropped; otherwise the string is built on the caller's thread before being
    // handed to the executor.
    content ?: return
    val nettyMsg = a.a(content)

    ThreadUtils.getMessageExecutor().execute { sendNettyRaw(nettyMsg) }
}

/**
 * 发送 Netty 消息
 */
private fun sendNettyRaw(nettyMsg: String) {
    logDebug("NettySendOrReceiveUtilClass", "sendNettyMsg:$nettyMsg")
    logDebug("nettySend",
        "heartMsg:$nettyMsg")
    // Sending runs on the same message executor that handles incoming messages.
    ImsKit.getInstance().sendMessage(nettyMsg)
}
