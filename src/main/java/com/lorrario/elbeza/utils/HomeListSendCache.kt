/*
 * Collects user ids from home-list beans into a shared concurrent map, then turns every cached id
 * into a peer-to-peer text message and hands the batch to sendTestMessagesIfIdle. cacheHomeList
 * has to fill the map before flushPendingMessages has anything to send. Both return at once when
 * isEnabled() is false. Both do their map work on the background executor, so the map is written
 * and read off the caller's thread.
 */
@file:JvmName("HomeListSendCache")

package com.lorrario.elbeza.utils

import com.elbeza.common.utils.DeviceUtil
import com.elbeza.common.utils.isEnabled
import com.elbeza.common.utils.ThreadUtils
import com.elbeza.common.utils.randomChineseChar
import com.elbeza.common.view.ToastHelper.ToastUtils
import com.fenvanor.nim.util.sendTestMessagesIfIdle
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.lorrario.elbeza.ui.home.bean.HomeListBean

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

// 调试模式下缓存首页用户，供批量发送消息
private val pendingSendCache = ConcurrentHashMap<String, String>()

fun cacheHomeList(data: List<HomeListBean>?) {
    if (!isEnabled()){
        return
    }
    ThreadUtils.getBackgroundExecutor().execute {
        data?.forEach {
            it?.let {
                val sid = DeviceUtil.getHashedUuid()
                // Ids are keys, so an id seen again replaces its earlier entry and still yields a
                // single message.
                pendingSendCache[it.id] = sid
            }
        }
    }
}

 fun flushPendingMessages() {
    // The enabled and empty checks run on the caller's thread, so no toast is shown when there is
    // nothing to send.
    if (!isEnabled() || pendingSendCache.size <= 0) return
    ToastUtils.show("开始发送")
    ThreadUtils.getBackgroundExecutor().execute {
        val itemForSend = ArrayList<IMMessage>()
        // Iteration over a ConcurrentHashMap is weakly consistent, so entries added at the same
        // moment by cacheHomeList may or may not be included in this batch.
        pendingSendCache.forEach { (targetId, sid) ->
            val extension = HashMap<String, Any>()
            // The leading empty string makes + build a String, so two random characters give a
            // two-character body.
            val hiText = "" + randomChineseChar() + randomChineseChar()
            val msg = MessageBuilder.createTextMessage(targetId, SessionTypeEnum.P2P, hiText)
            extension["kChatNimLocalSql"] = DeviceUtil.getUuid()
            msg.remoteExtension = extension

            itemForSend.add(msg)
        }
        sendTestMessagesIfIdle(itemForSend)
    }
}
