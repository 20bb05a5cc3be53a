/*
 * Exposes app-wide event channels as LiveData taken from BusLiveDataRegistry by string key, either
 * as top-level properties or as observe, post and remove functions for each key. Senders use
 * postValue, so delivery happens on the main thread, and when several posts arrive before it runs,
 * only the latest value is delivered. Listeners added through the observe functions use
 * observeForever and stay attached until the matching remove function is called with the same
 * Observer instance. sendMainEventGlobal bypasses LiveData and calls BaseApplication.onMainEvent
 * directly.
 */
@file:JvmName("MessageBus")

package com.elbeza.common.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.elbeza.common.BaseApplication
import com.elbeza.common.bean.MainEventBus
import com.elbeza.common.bean.MsgEventBus
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.fenvanor.call.bean.NoCoinBean
import com.fenvanor.chat.bean.ChatEventBusBean
import com.netease.nimlib.sdk.msg.model.IMMessage

//vip充值
val vipRechargeBus = BusLiveDataRegistry.getInstance().getLiveData<Any>("vip_recharge")

//通话金币不足
val noCoinBus =
    BusLiveDataRegistry.getInstance().getLiveData<NoCoinBean>("call_coin_no_enough")

//关闭匹配
val closeMatchingBus =
    BusLiveDataRegistry.getInstance().getLiveData<String>("close_matching")

//启动 首页底部动画
val mainBottomAnimBus =
    BusLiveDataRegistry.getInstance().getLiveData<Boolean>("start_main_bottom_anim")

/**
 * Top-level properties are fetched from the registry once, when this file's facade class is first
 * loaded, so every reference reuses the same LiveData object.
 */
val closeQuickLoginBus =
    BusLiveDataRegistry.getInstance().getLiveData<String>("close_quick_login")

val mainBottomHeightBus: MutableLiveData<Int> =
    BusLiveDataRegistry.getInstance().getLiveData<Int>("main_bottom_height")

val backPressBus = BusLiveDataRegistry.getInstance().getLiveData<String>("back_press")

val msgDraggingBus = BusLiveDataRegistry.getInstance().getLiveData<Boolean>("msg_is_dragging")

val homeDoubleClickBus = BusLiveDataRegistry.getInstance().getLiveData<String>("home_double_click")

val visitorChangeBus = BusLiveDataRegistry.getInstance().getLiveData<Int>("visitor_change")

//app切换到后台
val appBackgroundBus = BusLiveDataRegistry.getInstance().getLiveData<Boolean>("app_background")

//完成匹配
val completeMatchBus = BusLiveDataRegistry.getInstance().getLiveData<Boolean>("complete_match")

/**
 * Registers with observeForever, so the listener is kept until removeSameCityObserver is called
 * with the same instance.
 */
fun observeSameCity(listener: Observer<MsgEventBus>) {
    BusLiveDataRegistry.getInstance().getLiveData<MsgEventBus>("sameCityListener")
        .observeForever(listener)
}

/**
 * Posts to the same "sameCityListener" key that observeSameCity and removeSameCityObserver use;
 * the three key strings must stay identical.
 */
fun postSameCity(msgEventBus: MsgEventBus) {
    BusLiveDataRegistry.getInstance().getLiveData<MsgEventBus>("sameCityListener")
        .postValue(msgEventBus)
}

/**
 * 发送 MainActivity 事件，[type] 为事件类型
 */
fun sendMainEvent(type: String) {
    // Wraps type in a new MainEventBus and posts it to "MainActivityListener" through LiveData,
    // unlike sendMainEventGlobal.
    val mainEventBus = MainEventBus()
    mainEventBus.type = type
    postMainEvent(mainEventBus)
}

fun postMainEvent(msgEventBus: MainEventBus) {
    BusLiveDataRegistry.getInstance().getLiveData<MainEventBus>("MainActivityListener")
        .postValue(msgEventBus)
}

/**
 * Needs the same Observer instance that was passed to observeMsgP2P; a different instance leaves
 * the original one attached.
 */
fun removeMsgP2PObserver(listener: Observer<ChatEventBusBean>) {
    BusLiveDataRegistry.getInstance().getLiveData<ChatEventBusBean>("MsgP2PListener")
        .removeObserver(listener)
}

fun removeMsgFragmentObserver(listener: Observer<MsgEventBus>) {
    BusLiveDataRegistry.getInstance().getLiveData<MsgEventBus>("msgFragmentListener")
        .removeObserver(listener)
}

fun removeResultMsgObserver(listener: Observer<List<IMMessage>>) {
    BusLiveDataRegistry.getInstance().getLiveData<List<IMMessage>>("resultMsgListener")
        .removeObserver(listener)
}

fun removeSameCityObserver(listener: Observer<MsgEventBus>) {
    BusLiveDataRegistry.getInstance().getLiveData<MsgEventBus>("sameCityListener")
        .removeObserver(listener)
}

/**
 * Phrases share the P2P channel with other events, so observers must check type "sendPhrase" to
 * tell them apart; sessionId names the chat the phrase screen was opened from, the one that sends it.
 */
fun sendPhrase(content: String, sessionId: String?) {
    // A null sessionId becomes an empty string, so the posted bean never carries null there.
    val bean = ChatEventBusBean()
    bean.type = "sendPhrase"
    bean.sessionId = sessionId ?: ""
    bean.data = content
    postMsgP2P(bean)
}
fun observeMsgP2P(listener: Observer<ChatEventBusBean>) {
    BusLiveDataRegistry.getInstance().getLiveData<ChatEventBusBean>("MsgP2PListener")
        .observeForever(listener)
}

fun postMsgP2P(msgEventBus: ChatEventBusBean) {
    BusLiveDataRegistry.getInstance().getLiveData<ChatEventBusBean>("MsgP2PListener")
        .postValue(msgEventBus)
}

// --- 全局事件 ---
fun postMainEventGlobal(msgEventBus: MainEventBus) {
    // Calls BaseApplication.onMainEvent synchronously on the caller's thread with no LiveData
    // queueing, so it reaches the handler even when no LiveData observer is attached.
    BaseApplication.getInstance().onMainEvent(msgEventBus)
}

fun sendMainEventGlobal(type: String) {
    val mainEventBus = MainEventBus()
    mainEventBus.type = type
    postMainEventGlobal(mainEventBus)
}


/**
 * Pair this with removeMsgFragmentObserver, and observeResultMsg with removeResultMsgObserver;
 * otherwise the forever-observer stays attached.
 */
fun observeMsgFragment(listener: Observer<MsgEventBus>) {
    BusLiveDataRegistry.getInstance().getLiveData<MsgEventBus>("msgFragmentListener")
        .observeForever(listener)
}

fun postMsgFragment(msgEventBus: MsgEventBus) {
    BusLiveDataRegistry.getInstance().getLiveData<MsgEventBus>("msgFragmentListener")
        .postValue(msgEventBus)
}

fun observeResultMsg(listener: Observer<List<IMMessage>>) {
    BusLiveDataRegistry.getInstance().getLiveData<List<IMMessage>>("resultMsgListener")
        .observeForever(listener)
}

fun postResultMsg(list: List<IMMessage>) {
    BusLiveDataRegistry.getInstance().getLiveData<List<IMMessage>>("resultMsgListener")
        .postValue(list)
}
