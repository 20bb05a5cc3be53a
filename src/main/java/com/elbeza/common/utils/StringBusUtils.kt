/*
 * Provides a single String channel keyed by EventKeys.RECEIVE_WINDOWS_MSG_EVENT. observeString
 * attaches a listener with observeForever, removeStringObserver detaches that same instance, and
 * postString delivers a value on the main thread.
 */
@file:JvmName("StringBusUtils")

package com.elbeza.common.utils

import androidx.lifecycle.Observer
import com.elbeza.common.config.EventKeys
import com.elbeza.common.livedatabus.BusLiveDataRegistry

// 传递字符串消息通知

/**
 * 移除观察者
 */
fun removeStringObserver(listener: Observer<String>) {
    BusLiveDataRegistry.getInstance().getLiveData<String>(EventKeys.RECEIVE_WINDOWS_MSG_EVENT)
        .removeObserver(listener)
}

/**
 * 监听事件
 */
fun observeString(listener: Observer<String>) {
    BusLiveDataRegistry.getInstance().getLiveData<String>(EventKeys.RECEIVE_WINDOWS_MSG_EVENT)
        .observeForever(listener)
}

/**
 * 发送事件
 */
fun postString(list: String) {
    BusLiveDataRegistry.getInstance().getLiveData<String>(EventKeys.RECEIVE_WINDOWS_MSG_EVENT)
        .postValue(list)
}
